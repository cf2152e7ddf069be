package views

import uihelpers.getViewTagMap

/** Props of the cover and avatar editor: the map in the root view's tag. */
object ProfileCoverTags {
    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
