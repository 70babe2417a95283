/*
 * Stand-in for Play Core's update info (Play Core can't be had here): whether an update is
 * available, and the update flow's intent for the allowed update types.
 */
package shared;

import android.content.Intent;

public class UpdateInfo {

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }

    /** The intent of the update flow, or null when the update cannot be had that way. */
    public Intent intentFor(UpdateOptions options) {
        return availability == UPDATE_AVAILABLE ? new Intent("update.flow").putExtra("type", options.type) : null;
    }
}
