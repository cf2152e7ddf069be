package app.util3

import uihelpers.getViewTagMap

/**
 * Props of social profile icons.
 */
object AppUtils {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
