/*
 * Reacts to install-state updates of an in-app update. States other than DOWNLOADED are ignored.
 * On DOWNLOADED it builds an indefinite Snackbar on the activity's content view, labels and
 * colours its action button, and routes the click through SnackbarActionClick to
 * InstallClickListener, which calls completeUpdate on the activity's AppUpdateManager.
 */
package app.notification;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.live.cricket.match.score.MainActivity;
import com.live.cricket.match.score.R;

import java.util.Objects;

import widget.SnackbarActionClick;

/** In-app-update install-state listener. On DOWNLOADED (11) it shows the "restart to update"
 * Snackbar whose INSTALL action completes the update. */
public final class UpdateDownloadListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    @Override
    public final void onStateUpdate(Object installState) {
        final MainActivity mainActivity = activity;
        // The cast fails with ClassCastException for anything but an InstallState.
        final InstallState result = (InstallState) installState;
        Objects.requireNonNull(mainActivity);
        if (result.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                // LENGTH_INDEFINITE keeps the message until it is dismissed or replaced, so the
                // user can act on it later.
                Snackbar snackbar = Snackbar.make(
                        mainActivity.findViewById(android.R.id.content),
                        "An update has just been downloaded.\nRestart to update",
                        Snackbar.LENGTH_INDEFINITE);
                final InstallClickListener clickListener = new InstallClickListener(mainActivity);
                // The action button comes from the Snackbar view's first child, which is expected
                // to be a SnackbarContentLayout.
                TextView view = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                CharSequence t  = "INSTALL";
                // Empty text hides the button and drops its click handler; non-empty text shows
                // the button with the label.
                if (TextUtils.isEmpty(t)) {
                    view.setVisibility(View.GONE);
                    view.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
                else {
                    snackbar.hasAction = true;
                    view.setVisibility(View.VISIBLE);
                    view.setText("INSTALL");
                    // The click reaches InstallClickListener through SnackbarActionClick, which also
                    // gets the Snackbar.
                    view.setOnClickListener(new SnackbarActionClick(snackbar, clickListener));
                }
                // A missing colour resource throws Resources.NotFoundException here, which skips
                // show() and is caught below.
                int colorPrimaryColor = mainActivity.getResources().getColor(R.color.white);

                ((SnackbarContentLayout) snackbar.view.getChildAt(
                        0)).getActionView().setTextColor(colorPrimaryColor);

                snackbar.show();
            } catch (Resources.NotFoundException rnfe) {
                rnfe.printStackTrace();
            }
        }
    }

    public UpdateDownloadListener(MainActivity activity) {
        this.activity = activity;
    }
}
