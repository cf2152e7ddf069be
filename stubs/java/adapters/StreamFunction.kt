// Stand-in for the stream lambdas R8 merged into adapters.StreamFunction; kind 27 is the state
// store's result filter: a handler result of Unit carries no mutation and is not reduced. Kinds 25
// and 26 are the occupation type store's mappers, the bodies of app.onboarding.UnaryLambda's same kinds.
package adapters

class StreamFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> value != null && value != Unit
        25, 26 -> app.onboarding.UnaryLambda(kind).invoke(value)
        else -> throw IllegalStateException("StreamFunction kind $kind")
    }
}
