// Stands in for androidx.navigation's NavDeepLinkRequest: the intent to match.
package androidx.navigation;

import android.content.Intent;

public class NavDeepLinkRequest {
    public final Intent intent;

    public NavDeepLinkRequest(Intent intent) {
        this.intent = intent;
    }
}
