/* Stand-in for Play Core's install state (Play Core can't be had here): the install status. */
package com.google.android.play.core.install;

public class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** The install status. */
    public int installStatus() {
        return installStatus;
    }
}
