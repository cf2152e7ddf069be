// Stand-in for a suspend lambda under its minified name Ge.N_2: fetches the premium status of the
// source.
package Ge

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class N_2(@JvmField val source: f8.s_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.fetch()
}
