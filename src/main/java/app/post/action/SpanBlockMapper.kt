/*
 * Turns content nodes into post blocks at a fixed list depth, drawing block ids from a shared
 * iterator. One mapper turns a run of inline nodes into a single unordered-list item. The other
 * routes each node either into list mapping one level deeper or into the bridge's ordinary block
 * mapping.
 */
package app.post.action

import app.richtext.RichTextBridge
import content.ContentNode
import content.ListNode

private class SpanBlockMapper(
    private val richTextParser: RichTextBridge,
    private val uuidGen: Iterator<String>,
    private val depth: Int,
) : (List<ContentNode>) -> List<PostBlock> {
    /**
     * An empty span list yields no block and consumes no id. Otherwise exactly one id is drawn, so
     * three nodes become one list item carrying that id.
     */
    override fun invoke(spans: List<ContentNode>) = when {
        spans.isNotEmpty() -> {
            val parsedRichText = RichTextBridge
                .convertNodesFrom(parser = richTextParser, nodes = spans)
            val uuid = uuidGen.next()
            listOf(
                UnorderedListItem(
                    id = uuid,
                    depth = depth,
                    text = parsedRichText.text,
                    inlineStyleRanges = parsedRichText.inlineStyleRanges(),
                    links = parsedRichText.entityRanges,
                )
            )
        }
        else -> emptyList()
    }
}

// Nested list nodes are mapped one level deeper; other blocks are mapped as they are.
private class NestedBlockMapper(
    private val richTextParser: RichTextBridge,
    private val uuidGen: Iterator<String>,
    private val depth: Int,
) : (ContentNode) -> List<PostBlock> {
    override fun invoke(block: ContentNode): List<PostBlock> = when (block) {
        is ListNode -> richTextParser.mapListNode(block, uuidGen, depth + 1)
        else -> richTextParser.mapBlock(block, uuidGen)
    }
}
