package app.occupation

/** The occupation type page once its data has loaded: the value that came back. */
data class LoadedState(val value: Any?)
