package listops

/** List helpers (removeAll with a predicate). */
object ListOps {
    @JvmStatic
    fun removeMatching(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
