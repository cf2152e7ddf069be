package app.occupation

/** Wraps a result in [SubmittedState] (a stream's mapper). */
object SubmittedStateFactory {
    operator fun invoke(value: Any?): SubmittedState = SubmittedState(value)
}
