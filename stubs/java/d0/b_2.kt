// Stand-in for a Compose state object under its minified name d0.b_2 whose value u is set once and
// then handed, with the object itself, to its reader r (r.i(owner, value)).
package d0

class b_2(@JvmField val r: Reader) {
    @JvmField
    var u: Any? = null

    fun interface Reader {
        fun i(owner: b_2, value: Any): Any?
    }
}
