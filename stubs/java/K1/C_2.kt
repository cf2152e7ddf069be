// Stand-in for androidx.core.view.ViewCompat's call NonImeInsetPaddingBottomNavigationView makes
// under the minified name K1.C_2: m(view, listener) is ViewCompat.setOnApplyWindowInsetsListener.
package K1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object C_2 {
    @JvmStatic
    fun m(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
