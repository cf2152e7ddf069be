// Stand-in for Compose's EnterTransition constants under the minified name y.A_2: b is
// EnterTransition.None (the element appears at once).
package y

import androidx.compose.animation.EnterTransition

object A_2 {
    @JvmField
    val b: EnterTransition = EnterTransition.None
}
