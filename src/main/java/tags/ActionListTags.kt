package tags

import uihelpers.getViewTagMap

/** Props of company rows and certificate editors: the map in the root view's tag. */
object ActionListTags {
    @JvmStatic
    fun companyValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun editorValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
