/*
 * Builds and posts a custom-layout notification that opens SplashActivity when tapped, then fills
 * in two remote images with Picasso. The title is also the channel id for both the builder and the
 * NotificationChannel, so each distinct title gets its own channel on Android O and later. The
 * notification is first posted with text only. Each Picasso load then reposts it under the same id
 * once its bitmap is in the RemoteViews.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.live.cricket.match.score.FcmFireBaseMessagingService
import com.live.cricket.match.score.R
import com.live.cricket.match.score.SplashActivity
import com.squareup.picasso.Picasso

class AppNotificationRunnable (
    private val service: FcmFireBaseMessagingService,
    private val iconUrl: String,
    private val title: String,
    private val shortText: String,
    private val longText: String?,
    private val featureUrl: String,
    private val id: Int
) :
    Runnable {

    override fun run() {

        val intent = Intent(service, SplashActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification built here shares one
        // PendingIntent, which is updated in place rather than duplicated.
        val contentIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val rv = RemoteViews(service.packageName, R.layout.notification_app)
        rv.setTextViewText(R.id.tv_title, title)
        rv.setTextViewText(R.id.tv_short_desc, shortText)
        // For example, a null or "" longText gives GONE, and "More" gives VISIBLE.
        rv.setViewVisibility(R.id.tv_long_desc,
            if(longText == null || longText.isEmpty()) View.GONE else View.VISIBLE
        )

        val b = NotificationCompat.Builder(service, title)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        b.setSound(alarmSound)
        b.mNotification.icon = R.mipmap.ic_launcher
        b.mContentIntent = contentIntent
        b.setFlag(Notification.FLAG_ONGOING_EVENT,false)
        b.setFlag(Notification.FLAG_AUTO_CANCEL,true)
        // One RemoteViews serves both the collapsed and the expanded view, so an image Picasso
        // sets on rv shows in both.
        b.mContentView = rv
        b.mBigContentView = rv
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older devices skip channel creation and
        // use the builder's sound and flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Channel human readable title"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(title, name, importance)
            nm.createNotificationChannel(mChannel)
        }
        // Posted now so the text appears without waiting for the image downloads.
        nm.notify(id, b.build())

        // Each load builds a fresh Notification from b. After setting the bitmap on the given view
        // in rv, it notifies again with the same id, replacing the posted one.
        Picasso.get().load(iconUrl).into(rv, R.id.iv_icon, id, b.build())
        Picasso.get().load(featureUrl).into(rv, R.id.iv_feature, id, b.build())

    }
}
