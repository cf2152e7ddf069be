package app.state

/** The profile completion step shown, by name. */
data class UiState(val name: String)
