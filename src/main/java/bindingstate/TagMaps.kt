package bindingstate

import android.util.ArrayMap
import android.view.View
import layoutbinding.FragmentProfileJobWillingnessEditBinding

/**
 * The values bound to a hand-written view binding, kept as an ArrayMap in its root view's tag and
 * created on first access. A tag that is not a map is replaced.
 */
fun rootTagMap(root: View): MutableMap<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return root.tag as? MutableMap<String, Any?>
        ?: ArrayMap<String, Any?>().also { root.tag = it }
}

fun getTagMapFromNestedScroll(binding: FragmentProfileJobWillingnessEditBinding): MutableMap<String, Any?> =
    rootTagMap(binding.root)
