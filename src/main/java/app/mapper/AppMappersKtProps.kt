package app.mapper

import uihelpers.getViewTagMap

/**
 * Props of selectable rows and of the form submit button.
 */
object AppMappersKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
