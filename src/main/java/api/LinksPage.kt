package api

/** A page of links: its edges, and where the next page continues from. */
data class LinksPage(
    @JvmField val links: List<LinkEdge?>?,
    @JvmField val continueFrom: ContinueFrom,
) {
    data class ContinueFrom(@JvmField val hasMore: Boolean, @JvmField val cursorToken: String?)
}

/** An edge of a links page. */
data class LinkEdge(@JvmField val posts: LinkNode?)

/** The node of a links page's edge: its message. */
data class LinkNode(@JvmField val message: Message?)

/** A message a links page lists (an item of its page). */
class Message
