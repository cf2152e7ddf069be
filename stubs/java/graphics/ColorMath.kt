// Stand-in for androidx.compose.ui.graphics' color functions (ColorKt: Color(argb), compositeOver,
// luminance) and RectangleShape under an invented name. Colors are the packed Long values of
// Compose's Color, as the decompiled callers hold them.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

object ColorMath {
    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    /** The packed Color of a 0xAARRGGBB value. */
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** foreground drawn over background, both packed Colors. */
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** Relative luminance of a packed Color, 0 for black to 1 for white. */
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
