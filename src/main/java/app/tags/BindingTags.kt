package app.tags

import android.util.ArrayMap
import app.layout.CoordinatorLayoutHolder

/** The tags a binding keeps on its coordinator (the pending state and the runnable that binds it). */
object BindingTags {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun tags(binding: CoordinatorLayoutHolder): MutableMap<String, Any?> =
        binding.coordinator.tag as? MutableMap<String, Any?> ?: ArrayMap<String, Any?>().also { binding.coordinator.tag = it }
}
