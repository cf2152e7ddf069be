package edit

/** The user picked [suggestion] from the experience editor's school list. */
data class SchoolSuggestionSelected(val suggestion: SchoolSuggestion)
