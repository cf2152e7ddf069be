package foundation

/** A draggable's state that settles at anchors: its offset, velocity and pending target. */
interface AnchoredState {
    val dragScope: AnchoredScope
    val offsetState: FloatState
    val velocityState: FloatState

    fun resolver(): AnchorResolver

    fun setPending(target: Any?)

    fun settle(target: Any?)

    fun interface FloatState {
        fun setFloat(value: Float)
    }
}
