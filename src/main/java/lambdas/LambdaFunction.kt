package lambdas

/** A result mapper of the settings steps ([kind] 16: a saved country becomes Unit). */
class LambdaFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        16 -> Unit
        else -> throw IllegalStateException("LambdaFunction kind $kind")
    }
}
