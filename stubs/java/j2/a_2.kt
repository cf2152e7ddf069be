// Stand-in for androidx.interpolator's lookup-table interpolators, which R8 merged into one class
// j2.a_2 picked by kind: 0 FastOutLinearIn, 1 FastOutSlowIn, 2 LinearOutSlowIn (the package's
// order of the three). Each kind hands on to the served interpolator.
package j2

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class a_2(kind: Int) : Interpolator {
    private val interpolator: Interpolator = when (kind) {
        0 -> FastOutLinearInInterpolator()
        1 -> FastOutSlowInInterpolator()
        2 -> LinearOutSlowInInterpolator()
        else -> throw IllegalArgumentException("a_2 kind $kind")
    }

    override fun getInterpolation(input: Float): Float = interpolator.getInterpolation(input)
}
