// Stand-in for androidx.core.graphics.ColorUtils under its minified name B1.b_2: d is
// setAlphaComponent, the colour with another alpha.
package B1

import androidx.core.graphics.ColorUtils

object b_2 {
    @JvmStatic
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
