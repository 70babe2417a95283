/*
 * Stand-in for Play Core's in-app update manager (the Play Store's update service can't be had
 * here). It answers "no update" unless a test's own call says otherwise, keeps the install-state
 * listeners and records the flows started and the updates completed.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public boolean updateFlowStarted;
    public boolean updateCompleted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The update info, as a task. */
    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(availability));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        updateFlowStarted = true;
        return true;
    }

    /** Installs a downloaded update. */
    public void completeUpdate() {
        updateCompleted = true;
    }

    /** A test's call: the store has an update from now on. */
    public void setUpdateAvailable() {
        availability = UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** A test's call: an update finished downloading. */
    public void downloadCompletes() {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        }
    }
}
