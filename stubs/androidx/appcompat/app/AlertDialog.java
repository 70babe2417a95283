// Stands in for androidx.appcompat's AlertDialog: the platform AlertDialog, built by Builder.a()
// (R8 name of create()) from the params in Builder.a.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            AlertDialog d = new AlertDialog(context);
            d.setTitle(a.e);
            if (a.c != 0) d.setIcon(a.c);
            d.setMessage(a.g);
            d.setCancelable(a.j);
            if (a.h != null) d.setButton(BUTTON_POSITIVE, a.h, a.i);
            return d;
        }
    }
}
