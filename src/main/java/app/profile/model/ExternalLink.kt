package app.profile.model

/** A link the profile owner added to an outside page. */
data class ExternalLink(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val siteName: String?,
)
