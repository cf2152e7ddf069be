package skills

import uihelpers.getViewTagMap

/** Props of the skill input: the map in the root view's tag. */
object ProfileTagMap {
    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
