package grouping

/** A group of a list: its key and its items, in order. */
data class Section(val key: SectionKey, val items: List<Any>)
