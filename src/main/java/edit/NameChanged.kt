package edit

/** The experience editor's text of the company's (or the school's) name now reads [name]. */
data class NameChanged(val name: String)
