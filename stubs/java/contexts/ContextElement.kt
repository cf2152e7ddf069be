// Stand-in for kotlinx.coroutines' Job as the Java engine code (app.network.engine.BaseEngine) reads
// it under an invented name: an element of a coroutine context.
package contexts

import kotlin.coroutines.CoroutineContext

interface ContextElement : CoroutineContext.Element
