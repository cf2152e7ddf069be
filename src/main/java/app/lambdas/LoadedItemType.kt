package app.lambdas

/** The content type of loaded item index (kind 10): its class. */
class LoadedItemType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind == 10) { "No content type of kind $kind" }
        return items[index]?.javaClass
    }
}
