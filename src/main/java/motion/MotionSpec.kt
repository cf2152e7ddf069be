package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import design.MotionTokens

/** A tween of [durationMillis] (scaled by the tokens) with [easing]. */
fun <T> motionSpec(tokens: MotionTokens, easing: Easing, durationMillis: Int): FiniteAnimationSpec<T> =
    tween((durationMillis * tokens.durationScale).toInt(), easing = easing)
