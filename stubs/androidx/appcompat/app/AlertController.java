// Stands in for androidx.appcompat's AlertController; only its AlertParams, under the R8 field names
// the app writes: e = title, c = icon, g = message, h = positive button text, i = its listener,
// j = cancelable.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public CharSequence e;
        public int c;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public boolean j = true;
    }
}
