package app.notification;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.live.cricket.match.score.MainActivity;

/** Receives the update info and starts the update flow when an update is available (2)
 * and the activity's update type can be used. */
public class InstallStatusListener implements OnSuccessListener {

    public final MainActivity activity;

    @Override
    public void onSuccess(Object install) {
        AppUpdateInfo ask = (AppUpdateInfo) install;
        // Both checks must pass. An available update whose flow is refused for the activity's
        // update type is skipped.
        if (ask.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && ask.intentFor(AppUpdateOptions.defaultOptions(activity.appUpdateType)) != null) {
            try {
                // A SendIntentException is swallowed, so a launch failure leaves the app running
                // without the update and without a log.
                activity.appUpdateManager.startUpdateFlowForResult(ask, activity.appUpdateType,activity,
                        activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    public InstallStatusListener(MainActivity activity) {
        this.activity = activity;
    }
}
