package routing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Opens links in other apps. */
object ExternalLinks {
    /**
     * Opens [uri] with an app that views it. With [excludeSelf] this app is left out, so a link it
     * could not route itself does not come straight back to it. Nothing opens when no other app
     * can view the link.
     */
    fun open(context: Context, uri: Uri, excludeSelf: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (excludeSelf) {
            val handler = context.packageManager.queryIntentActivities(intent, 0)
                .firstOrNull { it.activityInfo.packageName != context.packageName }
            if (handler == null) {
                Log.w("ExternalLinks", "No other app can open $uri")
                return
            }
            intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("ExternalLinks", "No app can open $uri", e)
        }
    }
}
