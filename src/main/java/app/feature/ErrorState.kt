package app.feature

/** Loading failed and nothing can be shown. */
data class ErrorState(val error: LoadError) : ListState
