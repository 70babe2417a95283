/*
 * Stand-in for Play Core's update info (Play Core can't be had here): whether an update is
 * available, and the update flow's intent for the allowed update types.
 */
package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** Whether an update is available. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** The intent of the update flow, or null when the update cannot be had that way. */
    public Intent intentFor(AppUpdateOptions options) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE ? new Intent("update.flow").putExtra("type", options.type) : null;
    }
}
