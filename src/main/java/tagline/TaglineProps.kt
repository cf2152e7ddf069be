package tagline

import uihelpers.getViewTagMap

/**
 * Props of the tagline row.
 */
object TaglineProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
