/*
 * Builds animation specs from the design system's motion tokens for Compose animations.
 */
package app.ui.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import design.MotionTokens
import motion.motionSpec

/** Animation specs of the design system's motion. */
object MotionSpecs {
    /**
     * All three arguments go unchanged to motionSpec.
     */
    fun <T> spec(tokens: MotionTokens, easing: Easing, durationMillis: Int): FiniteAnimationSpec<T> =
        motionSpec(tokens, easing, durationMillis)
}
