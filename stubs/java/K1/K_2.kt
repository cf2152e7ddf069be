// Stand-in for androidx.core.view.ViewCompat under its minified name K1.K_2: g(view, insets) is
// onApplyWindowInsets.
package K1

import android.view.View
import androidx.core.view.ViewCompat

object K_2 {
    @JvmStatic
    fun g(view: View, insets: o0_2): o0_2 = o0_2(ViewCompat.onApplyWindowInsets(view, insets.compat))
}
