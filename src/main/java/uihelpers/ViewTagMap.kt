package uihelpers

import android.util.ArrayMap
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The props of a bound row, kept as a map in its root view's tag. A tag of any other type is
 * replaced by a new map stored back on the view. [binding] is a view binding or the root view.
 */
@Suppress("UNCHECKED_CAST")
fun getViewTagMap(binding: Any): MutableMap<String, Any?> {
    val root = when (binding) {
        is ViewBinding -> binding.root
        is View -> binding
        else -> throw IllegalArgumentException("Not a view binding: ${binding.javaClass.name}")
    }
    return root.tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also(root::setTag)
}
