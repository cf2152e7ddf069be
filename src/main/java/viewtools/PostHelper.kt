package viewtools

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Runs work on views at the right moment. */
object PostHelper {
    /** Runs [action] once, just before [view] is next drawn. */
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
