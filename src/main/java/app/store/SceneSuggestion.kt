package app.store

/** A name suggestion for the edited entry. */
data class SceneSuggestion(val id: String, val name: String)
