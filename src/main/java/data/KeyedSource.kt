package data

/** The messages of the candidacy with [key]. */
data class KeyedSource(val key: String) : MessageSource
