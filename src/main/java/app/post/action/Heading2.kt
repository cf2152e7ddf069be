package app.post.action

/** A second-level heading block of a post. */
data class Heading2(
    val id: String,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock
