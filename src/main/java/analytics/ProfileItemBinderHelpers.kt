package analytics

import uihelpers.getViewTagMap

/**
 * Props of media rows (video mark and delete button).
 */
object ProfileItemBinderHelpers {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
