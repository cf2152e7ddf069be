package content

import app.post.action.SectionId
import app.post.action.TextBlock

/** A top-level heading of a post's body. */
data class HeaderOne(
    val id: String,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock
