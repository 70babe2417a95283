/*
 * Tests the app's handling of push messages. Each test builds a message bundle, passes it to
 * whichever service the manifest registers for the messaging event action, and reads back every
 * notification the notification manager holds. The outcome depends on long_desc, on whether the
 * app named in app_url is installed, and on whether an icon is present. The checks cover the
 * notification's icon, the texts of its custom layout and the intent a tap would start.
 */
package com.live.cricket.match.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages handed to the manifest's messaging service, and the notifications they post. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * A message's app_url is this store prefix plus a package name, so the link notification's
     * data can be compared against it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every key except long_desc is fixed; long_desc is left out when null, which lets a test
     * cover the missing case.
     */
    private static Bundle message(String longDesc, String pack) {
        Bundle data = new Bundle();
        data.putString("from", "/topics/com.live.cricket.match.score");
        data.putString("title", "Final tonight");
        data.putString("short_desc", "Toss at 7 pm");
        if (longDesc != null) {
            data.putString("long_desc", longDesc);
        }
        data.putString("icon", "http://127.0.0.1:1/icon.png");
        data.putString("feature", "http://127.0.0.1:1/feature.png");
        data.putString("app_url", STORE + pack);
        return data;
    }

    /** Delivers the message as the messaging host does: it starts the service the manifest names for it. */
    private List<Notification> deliver(Bundle data) throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service class is read from the manifest through resolveService, so the test follows
        // whichever class the manifest registers for the action.
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        // create followed by startCommand with flags 0 and start id 1 makes the service handle the
        // intent carrying the message's extras.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent.putExtras(data))
                .create().startCommand(0, 1);
        // Draining the main looper lets work posted by the service finish before the notifications
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    private String text(Notification n, int id) {
        // contentView is a RemoteViews; applying it inflates a real view whose TextViews can be
        // read. The FrameLayout serves only as the parent for that inflation.
        View view = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent opened(Notification n) {
        // The saved intent of the notification's PendingIntent is the one a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void innerMessagePostsAppNotificationOpeningSplash() throws Exception {
        // "open inner screen" leads to a notification that opens the app's own launcher activity.
        List<Notification> posted = deliver(message("open inner screen", "com.example.other"));
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Final tonight", text(n, R.id.tv_title));
        assertEquals("Toss at 7 pm", text(n, R.id.tv_short_desc));
        assertEquals(R.mipmap.ic_launcher, n.icon);
        // The expected component is the launch activity the package manager reports for the app.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                opened(n).getComponent());
    }

    @Test
    public void newsMessagePostsNewsNotificationOpeningMain() throws Exception {
        // "latest news" leads to a notification with the newspaper icon that opens MainActivity
        // with the news extra set to true.
        List<Notification> posted = deliver(message("latest news", "com.example.other"));
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Final tonight", text(n, R.id.tv_title));
        assertEquals(R.drawable.newspapper, n.icon);
        assertEquals(MainActivity.class.getName(), opened(n).getComponent().getClassName());
        assertTrue(opened(n).getBooleanExtra("news", false));
    }

    @Test
    public void otherMessageForMissingAppPostsLinkNotification() throws Exception {
        // "install" for a package not on the device posts a link notification that views the store
        // page.
        List<Notification> posted = deliver(message("install", "com.example.other"));
        assertEquals(1, posted.size());
        assertEquals(R.drawable.ic_ad_small, posted.get(0).icon);
        assertEquals(Intent.ACTION_VIEW, opened(posted.get(0)).getAction());
        assertEquals(Uri.parse(STORE + "com.example.other"), opened(posted.get(0)).getData());
    }

    @Test
    public void otherMessageForInstalledAppPostsNothing() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.installed";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        // Registering the package with the shadow package manager makes it count as installed, so
        // the same "install" message posts nothing.
        shadowOf(app.getPackageManager()).installPackage(info);

        assertTrue(deliver(message("install", "com.example.installed")).isEmpty());
    }

    @Test
    public void messageWithoutIconPostsNothing() throws Exception {
        Bundle data = message("open inner screen", "com.example.other");
        // Without an icon URL, no notification is posted, even for a message that would otherwise
        // open an inner screen.
        data.remove("icon");
        assertTrue(deliver(data).isEmpty());
    }

    @Test
    public void messageWithoutLongDescPostsLinkNotification() throws Exception {
        // A message without long_desc is handled like the link case, and its tap views the store
        // page.
        List<Notification> posted = deliver(message(null, "com.example.other"));
        assertEquals(1, posted.size());
        assertEquals(Uri.parse(STORE + "com.example.other"), opened(posted.get(0)).getData());
    }
}
