// Stand-in for Compose material's ModalBottomSheetState under the minified name R.Q0_2: b is its
// draggable state, whose h is the current value and g the target value, both snapshot state.
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Q0_2(initialValue: R0_2) {
    class Draggable(initialValue: R0_2) {
        @JvmField
        val h: MutableState<R0_2> = mutableStateOf(initialValue)

        @JvmField
        val g: MutableState<R0_2> = mutableStateOf(initialValue)
    }

    @JvmField
    val b = Draggable(initialValue)

    val isVisible: Boolean
        get() = b.h.value != R0_2.Hidden
}
