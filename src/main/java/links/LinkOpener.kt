package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the app that handles it (a browser); newTask for callers outside an activity. */
object LinkOpener {
    @JvmStatic
    fun open(context: Context, uri: Uri, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
