// Stand-in for a merged function class under its minified name M.v0_2: hands an activity result
// (h.a_2) to the handler.
package M

class v0_2(private val onResult: (h.a_2) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) = onResult(result as h.a_2)
}
