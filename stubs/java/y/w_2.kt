// Stand-in for Compose's EnterExitTransitionKt under the minified name y.w_2: c(spec, mask) is
// fadeOut(animationSpec = spec) with the default target alpha (R8's mask of defaulted arguments).
package y

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeOut

object w_2 {
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): ExitTransition =
        fadeOut(animationSpec = animationSpec)
}
