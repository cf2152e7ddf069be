package nodes

import uihelpers.getViewTagMap

/**
 * Props of the statement row.
 */
object StatementProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
