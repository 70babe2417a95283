/*
 * Turns incoming push messages into local notifications. If the message has no data map yet, one
 * is built from the bundle's string entries, leaving out reserved keys. A notification is posted
 * only when icon, title, short_desc, feature and app_url are all present. long_desc picks the
 * kind: text matching "inner" gives an app notification, "news" gives a news notification, and
 * anything else gives a link notification. The link notification is skipped when the package taken
 * from app_url is installed and enabled. Each notification is built by a runnable posted to the
 * main thread.
 */
package com.live.cricket.match.score;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.notification.AppNotificationRunnable;
import app.notification.LinkNotificationRunnable;
import app.notification.NewsNotificationRunnable;

import text.StringSearch;

import com.google.firebase.messaging.FirebaseMessagingService;

import collection.DataMap;

import messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class FcmFireBaseMessagingService extends FirebaseMessagingService {
    /**
     * Shared by all instances of the service; incrementAndGet gives the first message id 1, the
     * next 2, and so on.
     */
    public static final AtomicInteger notificationId = new AtomicInteger();


    /**
     * Called when message is received.
     *
     * @param message RemoteMessage object.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Build the data map from the bundle once, skipping reserved keys.
        if (message.data == null) {
            // The data map is filled only once per message; later reads use message.data as stored
            // here.
            Bundle bundle = message.bundle;
            DataMap<String, String> dataMap = new DataMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string bundle values are dropped, so the map holds only String to String
                // entries.
                if (value instanceof String) {
                    String text = (String) value;
                    // Keys prefixed with "google." or "gcm.", and the keys from, message_type and
                    // collapse_key, are kept out of the payload map.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            message.data = dataMap;
        }
        Map<String, String> data = message.data;

        // Check if message contains a data payload.
        if (!data.isEmpty()) {

            String title = data.get("title");
            String shortDesc = data.get("short_desc");
            String longDesc = data.get("long_desc");
            String feature = data.get("feature");
            String url = data.get("app_url");
            String iconUrl = data.get("icon");

            // The id is taken before the required-field check, so a message missing fields still
            // uses up a number.
            int id = notificationId.incrementAndGet();

            if (iconUrl != null && title != null && shortDesc != null && feature != null && url != null) {
                // Everything after the first 46 characters of app_url is used as the package name
                // for the installed-app lookup; a url shorter than 46 characters throws
                // StringIndexOutOfBoundsException here.
                String pack = url.substring(46);


                Log.e("inner", "onMessageReceived: " + longDesc);

                Boolean isInner = false;
                if (longDesc != null) {
                    isInner = StringSearch.contains(longDesc, "inner", false, 2);
                }
                // Without long_desc, isInner and isNews stay false and the remaining path is taken.
                Intrinsics.checkNotNull(isInner);
                if (isInner) {
                    // Posting through a Handler on the main looper runs the notification runnable
                    // on the main thread.
                    new Handler(getMainLooper()).post(
                            new AppNotificationRunnable(this, iconUrl, title, shortDesc, longDesc, feature, id)
                    );
                } else {
                    Boolean isNews = false;
                    if (longDesc != null) {
                        isNews = StringSearch.contains(longDesc, "news", false, 2);
                    }
                    Intrinsics.checkNotNull(isNews);
                    if (isNews) {
                        new Handler(getMainLooper()).post(
                                new NewsNotificationRunnable(this, iconUrl, title, shortDesc, feature, id)
                        );
                    } else {
                        boolean isEnabled = false;
                        PackageManager pm = getPackageManager();
                        try {
                            // Flag 0 asks for no extra metadata; a package that isn't installed
                            // throws NameNotFoundException and leaves isEnabled false.
                            ApplicationInfo info = pm.getApplicationInfo(pack, 0);
                            isEnabled = info.enabled;
                        } catch (PackageManager.NameNotFoundException e) {
                            // Not installed; treated as not enabled
                        }
                        // An installed and enabled target package means no link notification is
                        // posted for this message.
                        if (isEnabled) {
                            return;
                        }

                        new Handler(getMainLooper()).post(
                                new LinkNotificationRunnable(this, iconUrl, title, shortDesc, longDesc, feature, url, id)
                        );
                    }
                }
            }
        }
    }


}
