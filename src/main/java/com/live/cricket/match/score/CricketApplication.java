package com.live.cricket.match.score;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import api.ApiBase;
import core.AppInstance;

/**
 * The app's process start: its API setting, its app instance with the components, and the app-open
 * ad manager observing the process lifecycle.
 */
public class CricketApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiBase.init(this);
        AppInstance appInstance = AppInstance.initialize(this);
        app.perf.PerfStart.register(appInstance);
        appInstance.components.start();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenManager());
    }
}
