/*
 * Builds a news notification whose tap opens MainActivity with the boolean extra "news" set to
 * true, using a layout with only a title and a short description. The title serves as the channel
 * id. On Android O and later, the channel is named "News" with high importance. It posts the
 * text-only notification first. Picasso then loads the icon and feature images into the same
 * RemoteViews and reposts under notificationId.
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
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.live.cricket.match.score.FcmFireBaseMessagingService
import com.live.cricket.match.score.MainActivity
import com.live.cricket.match.score.R
import com.squareup.picasso.Picasso

class NewsNotificationRunnable(private val service: FcmFireBaseMessagingService, private val iconUrl: String, private val title: String, private val shortText: String, private val featureUrl: String, private val notificationId: Int) :
    Runnable {
    override fun run() {
        val intent = Intent(service, MainActivity::class.java)
        intent.putExtra("news", true)
        // Request code 0 and FLAG_UPDATE_CURRENT mean all news taps share one PendingIntent, whose
        // extras are replaced by the latest one.
        val contentIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val rv = RemoteViews(service.packageName, R.layout.notification_news)
        rv.setTextViewText(R.id.tv_title, title)
        rv.setTextViewText(R.id.tv_short_desc, shortText)


        val b = NotificationCompat.Builder(service, title)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        b.setSound(alarmSound)
        b.mNotification.icon = R.drawable.newspapper
        b.mContentIntent = contentIntent
        b.setFlag(Notification.FLAG_ONGOING_EVENT,false)
        b.setFlag(Notification.FLAG_AUTO_CANCEL,true)
        b.mContentView = rv
        // Sharing rv between both content views lets each image update show in both the collapsed
        // and the expanded form.
        b.mBigContentView = rv
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "News"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(title, name, importance)
            nm.createNotificationChannel(mChannel)
        }
        // Posted before the images load, so the notification appears without waiting on the
        // network.
        nm.notify(notificationId, b.build())

        // Each load rebuilds the notification from b and, once the bitmap is set on its view,
        // notifies again under notificationId.
        Picasso.get().load(iconUrl).into(rv, R.id.iv_icon, notificationId, b.build())
        Picasso.get().load(featureUrl).into(rv, R.id.iv_feature, notificationId, b.build())
    }
}
