package app.profile.data

/** A section shown as a single card. */
data class BasicSection(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val headerStyle: String,
    val footerAction: String?,
)
