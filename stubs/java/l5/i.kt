// Stand-in for Google's datatransport TransportContext under its minified name l5.i (not served): a
// the backend name, c the priority, b the extras. a() is builder(): w(name), u (priority), t (extras)
// and d() (build).
package l5

class i(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: i5.d_2) {
    class Builder {
        private var name: String? = null

        @JvmField
        var u: i5.d_2? = null

        @JvmField
        var t: ByteArray? = null

        fun w(name: String) {
            this.name = name
        }

        fun d(): i = i(
            name ?: throw IllegalStateException("Missing required properties: backendName"),
            t,
            u ?: throw IllegalStateException("Missing required properties: priority"),
        )
    }

    companion object {
        @JvmStatic
        fun a(): Builder = Builder()
    }
}
