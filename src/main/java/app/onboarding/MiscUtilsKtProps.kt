package app.onboarding

import uihelpers.getViewTagMap

/**
 * Props of sheets that embed a title-and-submit bar.
 */
object MiscUtilsKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun titleValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
