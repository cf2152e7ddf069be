// Stand-in for a range of scale values: its zero and default scale, the state holding the current
// scale, and whether a value falls in the range.
package settings

import state.StateHolder

interface ScaleProvider {
    fun isEmpty(): Boolean

    fun getZero(): Float

    fun getScale(): StateHolder

    fun getDefaultScale(): Float

    fun accepts(value: Float): Boolean

    fun isWithin(value: Float): Boolean
}
