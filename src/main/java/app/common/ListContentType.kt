package app.common

/** The content type of item index of a sheet's list (kinds 5, 6, 7): the item's class, so rows share compositions. */
class ListContentType(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind in 5..7) { "No content type of kind $kind" }
        return items[index]?.javaClass
    }
}
