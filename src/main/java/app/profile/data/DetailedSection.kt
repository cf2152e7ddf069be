package app.profile.data

/** A section with a feed of items, in the server's order. */
data class DetailedSection(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val items: List<String>,
    val headerStyle: String,
    val footerAction: String?,
)
