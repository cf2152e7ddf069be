package app.profile.model

/** One entry of the profile's paged link list. */
data class LinkEdge(
    @JvmField val node: ExternalLink,
)
