package items

import uihelpers.getViewTagMap

/** Props of deletable rows: the map in the root view's tag. */
object ProfileItemTags {
    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
