package com.live.cricket.match.score;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import appopen.AppOpenBase;

import appstate.AppState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager extends AppOpenBase implements LifecycleObserver {

    /**
     * Runs on every ON_START of the observed lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart() {
        // show() is reached only when AppState.current is null, and only after instance is checked
        // to be non-null; otherwise nothing is done.
        if (Intrinsics.areEqual(null, AppState.current)) {
            Objects.requireNonNull(instance);
            show();
        }
    }

}
