/* Stand-in for Play Core's update options (Play Core can't be had here): the update type. */
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {

    public final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
