package edit

/** A company the server suggests for the name typed in the experience editor ([id] is its autocompletion result id). */
data class CompanySuggestion(val id: String, val name: String, val imageUrl: String?)
