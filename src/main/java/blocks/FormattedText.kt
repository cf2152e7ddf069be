package blocks

import app.post.action.InlineStyle
import app.post.action.InlineStyleRange
import app.post.action.Link
import app.post.action.StyleRange

/**
 * Text with its style ranges by style and its links. [length] counts code points, as every range
 * and link does.
 */
class FormattedText(
    val text: String,
    val length: Int,
    val inlineStyleRangeMap: Map<InlineStyle, List<StyleRange>> = emptyMap(),
    val links: List<Link> = emptyList(),
) {
    /** The style ranges as a flat list, grouped by style. */
    fun spans(): List<InlineStyleRange> =
        inlineStyleRangeMap.flatMap { (style, ranges) -> ranges.map { InlineStyleRange(style, it.offset, it.length) } }

    /** The style ranges, under the name the first commit's block mappers read them by. */
    fun inlineStyleRanges(): List<InlineStyleRange> = spans()

    /** The links, under the name the first commit's block mappers read them by. */
    val entityRanges: List<Link>
        get() = links

    /** The links, under the name the heading mapper reads them by. */
    val annotations: List<Link>
        get() = links
}
