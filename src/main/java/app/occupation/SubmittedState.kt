package app.occupation

/** The occupation type page once its data was submitted: the value that came back. */
data class SubmittedState(val value: Any?)
