package app.ui.tags

import uihelpers.getViewTagMap

/** The values kept with a view binding, in its root view's tag. */
object ViewTags {
    @JvmStatic
    fun tagsOf(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
