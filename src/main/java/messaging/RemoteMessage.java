package messaging;

import android.os.Bundle;

import java.util.Map;

/** A push message as the messaging service receives it: its bundle, and its data map once built. */
public class RemoteMessage {

    public Bundle bundle;

    /** Built from the bundle on first use, then cached here. */
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
