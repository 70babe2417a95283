package handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.live.cricket.match.score.MainActivity;

/** "Update" of the "Update Alert !!" dialog: opens the app's store page. */
public class UpdateAlertListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public UpdateAlertListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
