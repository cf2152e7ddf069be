package content

import app.post.action.SectionId
import app.post.action.TextBlock

/** An item of a numbered list in a post's body, nested [depth] levels deep. */
data class OrderedListItem(
    val id: String,
    val depth: Int,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock
