/* Stand-in for Play Core's install-state listener (Play Core can't be had here). */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener<T> {

    void onStateUpdate(T state);
}
