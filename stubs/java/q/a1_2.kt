// Stand-in for androidx.appcompat.widget.ViewUtils under its minified name q.a1_2: a(view, insets,
// outLocalInsets) is computeFitSystemWindows on API 29 and later (insets in and out).
package q

import android.graphics.Insets
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

object a1_2 {
    @JvmStatic
    fun a(view: View, insets: Rect, outLocalInsets: Rect) {
        val result = view.computeSystemWindowInsets(
            WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build(),
            outLocalInsets,
        )
        insets.set(result.systemWindowInsetLeft, result.systemWindowInsetTop, result.systemWindowInsetRight, result.systemWindowInsetBottom)
    }
}
