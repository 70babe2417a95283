// Stands in for androidx.navigation's deep-link request (R8 name l0_2): the intent to match.
package androidx.fragment.app;

import android.content.Intent;

public class l0_2 {
    public final Intent intent;

    public l0_2(Intent intent) {
        this.intent = intent;
    }
}
