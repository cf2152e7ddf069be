package edit

/** The user picked [suggestion] from the experience editor's company list. */
data class CompanySuggestionSelected(val suggestion: CompanySuggestion)
