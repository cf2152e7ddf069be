package app.occupation

/** Wraps a result in [SavedState] (a stream's mapper). */
object SavedStateFactory {
    operator fun invoke(value: Any?): SavedState = SavedState(value)
}
