// Stand-in for kotlinx.coroutines.CoroutineStart under the name the app uses: the served enum.
package coroutinecore

typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
