// Stand-in for Compose's AnimationSpecKt under the minified name c5.a_2: Q(easing, fallback,
// durationMillis, defaultsMask) is tween(durationMillis, easing = easing); R8's mask of defaulted
// arguments decides nothing here, and the fallback easing applies when no easing is given.
package c5

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object a_2 {
    @JvmStatic
    fun <T> Q(easing: Easing?, fallback: Easing, durationMillis: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): TweenSpec<T> =
        tween(durationMillis = durationMillis, easing = easing ?: fallback)
}
