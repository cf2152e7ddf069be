package adapters

/** A Function1 handed to Rx as a mapper ([kind] 28: hands on to [function]). */
class FunctionAdapter(private val kind: Int, private val function: (Any?) -> Any) : (Any) -> Any {
    override fun invoke(value: Any): Any = function(value)
}
