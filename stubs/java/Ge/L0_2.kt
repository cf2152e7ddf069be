// Stand-in for a suspend lambda under its minified name Ge.L0_2: the prompt impressions recorded in
// the store (H9.H_2's impression role), as a list.
package Ge

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class L0_2(@JvmField val store: H9.H_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = synchronized(store.impressions) { store.impressions.toList() }
}
