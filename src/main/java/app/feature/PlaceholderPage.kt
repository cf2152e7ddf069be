package app.feature

/** A page that is still loading; it shows as one [PlaceholderItem]. */
object PlaceholderPage : UiState() {
    override fun toString(): String = "Placeholder"
}
