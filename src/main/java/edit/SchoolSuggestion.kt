package edit

/** A school the server suggests for the name typed in the experience editor ([id] is its autocompletion result id). */
data class SchoolSuggestion(val id: String, val name: String)
