// Stand-in for a Compose easing constant under the minified name Y8.j_2: a is LinearEasing, the
// fallback easing of the animation specs built with c5.a_2.
package Y8

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object j_2 {
    @JvmField
    val a: Easing = LinearEasing
}
