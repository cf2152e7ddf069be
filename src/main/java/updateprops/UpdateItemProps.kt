package updateprops

import uihelpers.getViewTagMap

/**
 * Props of "update your profile" items.
 */
object UpdateItemProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun updateItem(binding: Any): UpdateItem? = props(binding)["updateItem"] as? UpdateItem

    /** What an update item shows: its icon, title and optional description. */
    data class UpdateItem(
        @JvmField val iconResId: Int,
        @JvmField val titleResId: Int,
        @JvmField val descriptionResId: Int?,
    )
}
