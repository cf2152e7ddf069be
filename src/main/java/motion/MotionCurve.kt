package motion

import android.view.animation.PathInterpolator

/** The app's motion curves; kind 2 is the standard ease (fast out, slow in). */
class MotionCurve(kind: Int) : android.animation.TimeInterpolator {
    private val curve = when (kind) {
        2 -> PathInterpolator(0.4f, 0f, 0.2f, 1f)
        else -> throw IllegalStateException("MotionCurve kind $kind")
    }

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
