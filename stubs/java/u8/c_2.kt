// Stand-in for a minified function class R8 merged several lambdas into, u8.c_2; kind picks the
// body. Kind 25 hands its argument to the wrapped function (the error handler of a Single). Kind 0
// is a plain shared object with no body: t holds the one instance, created on first use.
package u8

class c_2(@JvmField val kind: Int, @JvmField val function: (Any?) -> Any?) : (Any?) -> Any? {
    constructor(kind: Int) : this(kind, { it })

    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> function(value)
        else -> throw IllegalStateException("Unknown function kind $kind")
    }

    companion object {
        @JvmField
        var t: c_2? = null
    }
}
