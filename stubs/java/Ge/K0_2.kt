// Stand-in for a suspend lambda under its minified name Ge.K0_2: records a prompt impression at now
// in the store (H9.H_2's impression role).
package Ge

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class K0_2(@JvmField val store: H9.H_2, @JvmField val now: Rg.u_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.impressions.add(now)
}
