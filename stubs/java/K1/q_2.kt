// Stand-in for androidx.core.view.OneShotPreDrawListener under its minified name K1.q_2:
// a(view, runnable) is OneShotPreDrawListener.add, handed on to the served class.
package K1

import android.view.View
import androidx.core.view.OneShotPreDrawListener

object q_2 {
    @JvmStatic
    fun a(view: View, runnable: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, runnable)
}
