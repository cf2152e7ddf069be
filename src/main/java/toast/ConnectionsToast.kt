package toast

import uihelpers.getViewTagMap

/**
 * Props of label rows and of tappable cards.
 */
object ConnectionsToast {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun getLinksTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun getCardTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
