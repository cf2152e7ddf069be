// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (internal in the library): a read-only
// view of a MutableState's served state flow.
package coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(state: MutableState) : StateFlow<Any?> by state.flow.asStateFlow()
