// Stand-in for androidx.core.view.ViewCompat.getRootWindowInsets under its minified name K1.D_2.a.
package K1

import android.view.View
import androidx.core.view.ViewCompat

object D_2 {
    @JvmStatic
    fun a(view: View): o0_2? = ViewCompat.getRootWindowInsets(view)?.let { o0_2(it) }
}
