package app.compose

/** The key of item index of a list (kinds 18, 24, 26): what the selector gives for the item. */
class ListItemKey(@JvmField val selector: (Any?) -> Any?, @JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        check(kind == 18 || kind == 24 || kind == 26) { "No item key of kind $kind" }
        return selector(items[index]) ?: index
    }
}
