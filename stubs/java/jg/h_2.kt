// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its minified name jg.h_2; r is the
// instance.
package jg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object h_2 {
    @JvmField
    val r: CoroutineContext = EmptyCoroutineContext
}
