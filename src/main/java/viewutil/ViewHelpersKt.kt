package viewutil

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Helpers that run work on views. */
object ViewHelpersKt {
    /** Runs [action] once, just before [view] is next drawn. */
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
