package app.filter

/** The value a search filter holds. */
sealed class FilterValue
