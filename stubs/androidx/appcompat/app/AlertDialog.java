// Stands in for androidx.appcompat's AlertDialog: the platform AlertDialog, built by Builder.create()
// from the params in Builder.P.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog d = new AlertDialog(context);
            d.setTitle(P.mTitle);
            if (P.mIconId != 0) d.setIcon(P.mIconId);
            d.setMessage(P.mMessage);
            // Unlike appcompat's create, which also calls setCanceledOnTouchOutside(true) for a
            // cancelable dialog, this sets only cancelable.
            d.setCancelable(P.mCancelable);
            if (P.mPositiveButtonText != null) d.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            return d;
        }
    }
}
