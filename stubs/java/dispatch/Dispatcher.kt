// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name the app uses.
package dispatch

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
