// Stand-in for androidx.core.view.ViewCompat's private sViewPropertyAnimatorMap, which R8 inlined
// where ViewCompat is first used: the animators of views, by view.
package core

import java.util.WeakHashMap

object ViewCompatCache {
    @JvmField
    val animatorMap: WeakHashMap<Any, Any> = WeakHashMap()
}
