package common

import android.util.ArrayMap
import androidx.viewbinding.ViewBinding

/** The tags a binding keeps on its root view (the pending state and the runnable that binds it). */
object OccupationBindings {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun tags(binding: ViewBinding): MutableMap<String, Any?> =
        binding.root.tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also { binding.root.tag = it }
}
