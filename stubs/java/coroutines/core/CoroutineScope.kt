// Stand-in for kotlinx.coroutines.CoroutineScope under the name the Java suspend lambdas cast their
// receiver to: of(scope) presents a served scope under this type.
package coroutines.core

interface CoroutineScope : kotlinx.coroutines.CoroutineScope {
    companion object {
        fun of(scope: kotlinx.coroutines.CoroutineScope): CoroutineScope =
            scope as? CoroutineScope ?: Scope(scope)
    }

    private class Scope(scope: kotlinx.coroutines.CoroutineScope) : CoroutineScope, kotlinx.coroutines.CoroutineScope by scope
}
