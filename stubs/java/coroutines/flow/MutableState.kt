// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the name the Java view models import:
// [flow] is the served state flow.
package coroutines.flow

import kotlinx.coroutines.flow.MutableStateFlow

class MutableState(initial: Any?) {
    @JvmField
    val flow = MutableStateFlow(initial)
}
