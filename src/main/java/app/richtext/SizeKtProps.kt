package app.richtext

import uihelpers.getViewTagMap

/**
 * Props of suggested skill chips.
 */
object SizeKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
