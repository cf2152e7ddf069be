package profile.actionlist

import android.view.View
import uihelpers.getViewTagMap

/**
 * Props of an action list's primary section.
 */
object ActionListPrimarySectionKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The listener the row's views share. */
    @JvmStatic
    fun clickListener(binding: Any): View.OnClickListener? = props(binding)["clickListener"] as? View.OnClickListener

    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Whether the chosen scout status contradicts the job willingness; unset reads as false. */
    @JvmStatic
    fun isScoutStatusMismatch(binding: Any): Boolean = props(binding)["isScoutStatusMismatch"] as? Boolean ?: false
}
