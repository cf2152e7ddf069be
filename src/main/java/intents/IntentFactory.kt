package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The intent opening a web page in the browser. */
object IntentFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context, url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
