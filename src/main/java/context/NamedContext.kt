package context

/** A coroutine context's name. */
typealias NamedContext = kotlinx.coroutines.CoroutineName
