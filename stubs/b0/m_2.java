/*
 * Stand-in for AndroidX's NotificationCompat.Builder (androidx.core, here under its shrunk name b0.m_2),
 * which can't be had here. Only the members the app calls: the channel id given at construction,
 * g(Uri) the sound, u the notification whose icon and flags are kept, g the content intent, e(flag, on)
 * a flag, q and r the custom content and big content views, and a() that builds a real
 * android.app.Notification from them.
 */
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

public class m_2 {

    private final Context context;
    private final String channelId;
    private Uri sound;

    public Notification u = new Notification();
    public PendingIntent g;
    public RemoteViews q;
    public RemoteViews r;

    public m_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public m_2 g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public m_2 e(int flag, boolean on) {
        if (on) {
            u.flags |= flag;
        } else {
            u.flags &= ~flag;
        }
        return this;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(u.icon)
                .setSound(sound)
                .setContentIntent(g)
                .setCustomContentView(q)
                .setCustomBigContentView(r);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.flags |= u.flags;
        return notification;
    }
}
