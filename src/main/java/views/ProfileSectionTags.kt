package views

import uihelpers.getViewTagMap

/** Props of the birthday and gender inputs: the map in the root view's tag. */
object ProfileSectionTags {
    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
