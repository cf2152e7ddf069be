// Stand-in for a merged content-type lambda of LazyColumn lists under its minified name G.f_2: the
// content type of item index is its class, so rows of one kind share compositions (kinds 2, 3, 5).
package G

class f_2(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind == 2 || kind == 3 || kind == 5) { "No content type of kind $kind" }
        return items[index]?.javaClass
    }
}
