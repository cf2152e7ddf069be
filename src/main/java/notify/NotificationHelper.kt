/*
 * Reports whether the user allows the app's notifications, and posts simple auto-cancelling
 * notifications on one default channel, creating that channel first where the platform requires
 * it.
 */
package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the app's notifications on its default channel and tells whether the user allows them.
 */
class NotificationHelper(@JvmField val context: Context) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun notify(id: Int, title: String, message: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and the lookup stops the channel from being recreated
        // on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            manager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The app's own icon is the small icon, and auto-cancel removes the notification once
        // tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Posting again with an id already shown replaces that notification.
        manager.notify(id, notification)
    }

    companion object {
        /**
         * This serves as both the channel's id and its visible name.
         */
        const val CHANNEL_ID = "default"
    }
}
