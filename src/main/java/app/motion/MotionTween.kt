package app.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import design.MotionTokens
import motion.motionSpec

/** A tween of the design system's motion: [durationMillis] on the standard scale, with [easing]. */
fun <T> motionTween(durationMillis: Int, easing: Easing): FiniteAnimationSpec<T> =
    motionSpec(MotionTokens, easing, durationMillis)
