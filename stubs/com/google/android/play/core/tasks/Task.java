/*
 * Stand-in for Play Core's task holding the update info (Play Core can't be had here): it is
 * complete from the start and hands its result to each success listener on the given executor.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task {

    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
