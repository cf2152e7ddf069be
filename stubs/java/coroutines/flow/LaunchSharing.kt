// Stand-in for the suspend lambda of kotlinx.coroutines.flow's launchSharing (internal in the
// library): collects the upstream into the shared state; eagerly started, it runs while its scope
// lives.
package coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow

class LaunchSharing(
    private val started: kotlinx.coroutines.flow.SharingStarted,
    private val upstream: Flow<*>,
    private val state: MutableState,
    private val initial: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        started.command(MutableStateFlow(0)).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect { state.flow.value = it }
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.flow.value = initial
            }
        }
    }
}
