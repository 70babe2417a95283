/* Stand-in for Play Core's task success listener (Play Core can't be had here). */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
