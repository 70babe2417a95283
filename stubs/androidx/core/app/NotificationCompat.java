/*
 * Stand-in for AndroidX's NotificationCompat.Builder (androidx.core), which can't be had here. Only the
 * members the app calls: the channel id given at construction, setSound(Uri), mNotification whose icon
 * and flags are kept, mContentIntent, setFlag(flag, on), mContentView and mBigContentView the custom
 * views, and build() that builds a real android.app.Notification from them.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {

        private final Context context;
        private final String channelId;
        private Uri sound;

        public Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public RemoteViews mContentView;
        public RemoteViews mBigContentView;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setFlag(int flag, boolean on) {
            if (on) {
                mNotification.flags |= flag;
            } else {
                mNotification.flags &= ~flag;
            }
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(mNotification.icon)
                    .setSound(sound)
                    .setContentIntent(mContentIntent)
                    .setCustomContentView(mContentView)
                    .setCustomBigContentView(mBigContentView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
