package app.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import intents.IntentFactory

/** Intents the app starts. */
object IntentUtils {
    /** Opens the web page at [uri]. */
    fun webIntent(context: Context, uri: Uri): Intent = IntentFactory.create(context, uri.toString())
}
