package content

import app.post.action.SectionId
import app.post.action.TextBlock

/** A block of code in a post's body, shown in a monospace font. */
data class CodeBlock(
    val id: String,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock
