/*
 * Converts content nodes into post blocks through the rich-text bridge, taking each new block's id
 * from a shared iterator. The two span mappers run the same conversion and differ only in the
 * block they build: SpanItemMapper yields an Unstyled block, TextSpanMapper a TextBlock.
 * BlockMapper hands a whole node to the bridge's block mapping.
 */
package app.post.action

import app.richtext.RichTextBridge
import content.ContentNode

private class SpanItemMapper(
    private val richTextParser: RichTextBridge,
    private val uuidGen: Iterator<String>,
) : (
    List<ContentNode>,
) -> List<PostBlock> {
    /**
     * Unlike the unordered-list mapper, an empty span list is not special-cased: it still draws an
     * id and produces one block.
     */
    override fun invoke(spans: List<ContentNode>) = let {
        val parsedRichText = RichTextBridge
            .convertNodesFrom(parser = richTextParser, nodes = spans)
        val uuid = uuidGen.next()
        listOf(
            Unstyled(
                id = uuid,
                text = parsedRichText.text,
                inlineStyleRanges = parsedRichText.inlineStyleRanges(),
                links = parsedRichText.entityRanges,
            )
        )
    }
}

private class TextSpanMapper(
    private val richTextParser: RichTextBridge,
    private val uuidGen: Iterator<String>,
) : (
    List<ContentNode>,
) -> List<PostBlock> {
    override fun invoke(spans: List<ContentNode>) = let {
        val parsedRichText = RichTextBridge
            .convertNodesFrom(parser = richTextParser, nodes = spans)
        val uuid = uuidGen.next()
        listOf(
            TextBlock(
                uuid = uuid,
                text = parsedRichText.text,
                inlineStyleRanges = parsedRichText.inlineStyleRanges(),
                entityRanges = parsedRichText.entityRanges,
            )
        )
    }
}

private class BlockMapper(
    private val richTextParser: RichTextBridge,
    private val uuidGen: Iterator<String>,
) : (ContentNode) -> List<PostBlock> {
    override fun invoke(block: ContentNode): List<PostBlock> = richTextParser.mapBlock(block, uuidGen)
}
