// Stand-in for kotlinx.coroutines.flow.FlowKt under its minified name Hg.q_2: l(flow) is
// distinctUntilChanged, handed on to the served kotlinx.coroutines.
package Hg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object q_2 {
    /** [flow] without the values that equal the one emitted just before. */
    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
