/*
 * Holds one bulleted list entry's text, style ranges and links, plus its nesting depth.
 */
package app.post.action

data class UnorderedListItem(
    val id: String,
    val depth: Int,
    override val text: String,
    override val inlineStyleRanges: List<Any>,
    override val links: List<Any>,
) : SectionId(), TextBlock {
}
