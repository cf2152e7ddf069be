// Stand-in for kotlinx.coroutines.flow.FlowKt's sharing helpers (configureSharing is internal in
// the library) under the name the Java view models import.
package coroutines.flow

import kotlin.coroutines.EmptyCoroutineContext
import sharing.SharingConfig

object Flows {
    /** The upstream to share and the context to collect it in; plain flows need no other context. */
    @JvmStatic
    fun configureSharing(upstream: Flow<*>, @Suppress("UNUSED_PARAMETER") replay: Int) =
        SharingConfig(upstream, EmptyCoroutineContext)

    @JvmStatic
    fun mutableStateFlow(initial: Any?) = MutableState(initial)
}
