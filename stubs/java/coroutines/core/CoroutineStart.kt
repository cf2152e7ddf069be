// Stand-in for kotlinx.coroutines.CoroutineStart under the name the Java view models import; each
// constant hands on to the served one.
package coroutines.core

enum class CoroutineStart(@JvmField val start: kotlinx.coroutines.CoroutineStart) {
    DEFAULT(kotlinx.coroutines.CoroutineStart.DEFAULT),
    UNDISPATCHED(kotlinx.coroutines.CoroutineStart.UNDISPATCHED),
}
