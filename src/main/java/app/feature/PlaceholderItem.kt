package app.feature

/** The loading row shown for a page that has not arrived yet. */
object PlaceholderItem : ListItem() {
    override fun toString(): String = "PlaceholderItem"
}
