// Stand-in for androidx.compose.ui.graphics.Color's companion under its minified name o0.t_2:
// e is Color.White, h Color.Transparent, b(alpha, color) the colour at that alpha.
package o0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmStatic
    val e: Color = Color.White

    @JvmStatic
    val h: Color = Color.Transparent

    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
