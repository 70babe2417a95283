package app.notification;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.live.cricket.match.score.MainActivity;

/** Receives the update info and starts the update flow when an update is available
 * and the activity's update type can be used. */
public class UpdateInfoListener implements OnSuccessListener {

    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // Both checks must pass. An available update whose flow is refused for the activity's
        // update type is skipped.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.intentFor(AppUpdateOptions.defaultOptions(activity.appUpdateType)) != null) {
            try {
                // A SendIntentException is swallowed, so a launch failure leaves the app running
                // without the update and without a log.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity.appUpdateType,activity,
                        activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }
}
