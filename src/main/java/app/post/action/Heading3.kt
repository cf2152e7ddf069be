package app.post.action

/** A third-level heading block of a post. */
data class Heading3(
    val id: String,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock
