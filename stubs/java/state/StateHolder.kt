// Stand-in for the state object a ScaleProvider hands out: the current value of a scale.
package state

interface StateHolder {
    val value: Float
}
