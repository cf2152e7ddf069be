package skillmapper

import uihelpers.getViewTagMap

/**
 * Props of the "add a new skill" row.
 */
object ProfileMapperAlt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
