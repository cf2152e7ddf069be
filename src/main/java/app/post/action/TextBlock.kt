package app.post.action

/**
 * A block of styled text: [inlineStyleRanges] holds [InlineStyleRange]s and [links] holds
 * [Link]s, both counted in code points of [text].
 */
interface TextBlock : PostBlock {
    val text: String
    val inlineStyleRanges: List<*>
    val links: List<*>

    val styleRanges: List<*>
        get() = inlineStyleRanges
}

/** A paragraph as the first commit's text mapper makes it: an [Unstyled] block. */
fun TextBlock(uuid: String, text: String, inlineStyleRanges: List<Any>, entityRanges: List<Any>): TextBlock =
    Unstyled(uuid, text, inlineStyleRanges, entityRanges)
