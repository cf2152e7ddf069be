package data

/** The messages of the thread of the project named [name] (its slug). */
data class NamedSource(val name: String) : MessageSource
