package app.notification;

import android.view.View;

import com.live.cricket.match.score.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Click on the update Snackbar's INSTALL action: completes the downloaded update, if a manager is set. */
public final class InstallClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        // The manager is read at click time, not at construction, so one set later is still used.
        // While it is null, the click does nothing.
        AppUpdateManager appUpdateManager = activity.appUpdateManager;
        if(appUpdateManager!=null){
            appUpdateManager.completeUpdate();
        }

    }

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
