package app.onboarding

import uihelpers.getViewTagMap

/** Props of company home lists, member avatars and count editors: the map in the root view's tag. */
object ViewHelpers {
    @JvmStatic
    fun homeValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun userValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun coverValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
