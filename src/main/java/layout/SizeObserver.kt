package layout

import androidx.compose.runtime.MutableIntState

/** Keeps the height a composable was measured at. */
class SizeObserver(@JvmField val heightState: HeightState) {
    class HeightState(@JvmField val state: MutableIntState) {
        fun g(value: Int) {
            state.intValue = value
        }
    }
}
