// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under its minified name K1.o_2:
// j(view, insets) is onApplyWindowInsets.
package K1

import android.view.View

interface o_2 {
    fun j(view: View, insets: o0_2): o0_2
}
