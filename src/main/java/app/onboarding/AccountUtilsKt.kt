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

    @JvmStatic
    fun cardValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The member a card shows, if set. */
    @JvmStatic
    fun user(binding: Any): MemberSummary? = props(binding)["user"] as? MemberSummary

    /** Whether the introduction is expanded; null when not known. */
    @JvmStatic
    fun isExpanded(binding: Any): Boolean? = props(binding)["isExpanded"] as? Boolean

    @JvmStatic
    fun topValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
