// Stand-in for Compose's platform fling friction under the minified name y.O_2: a is
// ViewConfiguration's scroll friction.
package y

import android.view.ViewConfiguration

object O_2 {
    @JvmField
    val a: Float = ViewConfiguration.getScrollFriction()
}
