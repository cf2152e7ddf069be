package grouping

/** The key a list groups its items by (a date, a status, ...), with its title. */
data class SectionKey(val title: String)
