package settings

/** A function as the mapping steps of a stream take it (kind 17). */
class FunctionAdapter(private val kind: Int, private val function: (Any?) -> Any?) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        check(kind == 17) { "FunctionAdapter kind $kind" }
        return function(value)!!
    }
}
