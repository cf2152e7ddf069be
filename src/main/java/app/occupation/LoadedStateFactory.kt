package app.occupation

/** Wraps a result in [LoadedState] (a stream's mapper). */
object LoadedStateFactory {
    operator fun invoke(value: Any?): LoadedState = LoadedState(value)
}
