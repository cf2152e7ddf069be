// Stand-in for a Compose easing constant under the minified name Y8.l_2: a is the easing of the
// quick-reply area's exit animation (FastOutLinearInEasing, for elements leaving the screen).
package Y8

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing

object l_2 {
    @JvmField
    val a: Easing = FastOutLinearInEasing
}
