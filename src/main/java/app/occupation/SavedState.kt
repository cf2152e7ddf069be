package app.occupation

/** The occupation type page once its data was saved: the value that came back. */
data class SavedState(val value: Any?)
