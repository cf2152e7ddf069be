package keying

/** The key of row [index]: [selector] applied to the item at that index. */
class IndexedKeyLambda(private val selector: (Any?) -> Any, private val kind: Int, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
