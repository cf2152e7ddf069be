package app.onboarding

import android.view.View
import uihelpers.getViewTagMap

/**
 * Props of selector rows.
 */
object AccountUtilsKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The listener the row's views share. */
    @JvmStatic
    fun clickListener(binding: Any): View.OnClickListener? = props(binding)["clickListener"] as? View.OnClickListener
}
