// Stand-in for androidx.compose.animation.core.Easing under its minified name z.B_2: b(fraction) is
// transform, handed on to the served interface.
package z

import androidx.compose.animation.core.Easing

fun interface B_2 : Easing {
    fun b(fraction: Float): Float

    override fun transform(fraction: Float): Float = b(fraction)
}
