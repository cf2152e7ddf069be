package app.onboarding

import uihelpers.getViewTagMap

/**
 * Props of tappable input fields.
 */
object ViewTagUtils {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
