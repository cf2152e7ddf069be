package tags

import uihelpers.getViewTagMap

/**
 * Props of unit choice rows and of received item cards.
 */
object ProfileMapperTags {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
