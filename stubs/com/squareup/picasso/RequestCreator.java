/*
 * Stand-in for Picasso's RequestCreator (com.squareup.picasso:picasso). into(RemoteViews, ...) fetches
 * the URL on a background thread (plain HttpURLConnection), decodes it with BitmapFactory, then on the
 * main thread sets the bitmap into the view and posts the notification again under the same id.
 * When the fetch or the decoding fails, it does nothing.
 */
package com.squareup.picasso;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestCreator {

    private final String path;

    RequestCreator(String path) {
        this.path = path;
    }

    public void into(RemoteViews remoteViews, int viewId, int notificationId, Notification notification) {
        Context context = ActivityThread.currentApplication();
        Thread thread = new Thread(() -> {
            Bitmap bitmap = fetch();
            if (bitmap == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                remoteViews.setImageViewBitmap(viewId, bitmap);
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(notificationId, notification);
            });
        }, "picasso-fetch");
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
