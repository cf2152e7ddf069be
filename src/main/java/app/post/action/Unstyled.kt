/*
 * Holds a plain text block with its inline style ranges and links.
 */
package app.post.action

data class Unstyled(
    val id: String,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock {
}
