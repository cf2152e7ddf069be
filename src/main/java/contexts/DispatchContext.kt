package contexts

/** The coroutine context database and network work runs in. */
typealias DispatchContext = kotlin.coroutines.CoroutineContext
