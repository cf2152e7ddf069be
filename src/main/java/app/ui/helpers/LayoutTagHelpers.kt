package app.ui.helpers

import uihelpers.getViewTagMap

object LayoutTagHelpers {
    /** The row's values: the map in its binding's root view's tag, created on first use. */
    @JvmStatic
    fun getOrCreateLayoutTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
