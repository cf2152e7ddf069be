package app.functions

/** A merged key lambda; kind 18 keys a search history entry by its text. */
class ItemKeyLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        check(kind == 18) { "No key lambda of kind $kind" }
        return item.toString()
    }
}
