package profileprops

import uihelpers.getViewTagMap

/**
 * Props of the show-more-appendixes row.
 */
object AppendixProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
