package app.onboarding

/** The rows of a picker and the one chosen. */
data class ListSelection(val items: List<Any?>, val selected: Any?) {
    /** The chosen row's position, -1 when none is chosen. */
    fun selection(): Int = items.indexOf(selected)
}
