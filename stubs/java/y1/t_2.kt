// Stand-in for androidx.core.app.NotificationManagerCompat under its minified name y1.t_2: b is
// the served NotificationManagerCompat of the context, which posts and cancels notifications.
package y1

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class t_2(context: Context) {
    @JvmField
    val a: Context = context.applicationContext ?: context

    @JvmField
    val b: NotificationManagerCompat = NotificationManagerCompat.from(a)
}
