package blocks

import app.post.action.Unstyled
import app.richtext.RichTextBridge
import content.Blockquote
import lexical.ContentNode
import lexical.InlineNode

/**
 * Maps what RichTextBridge.partitionAndMap hands it to blocks, each taking the next key from
 * [ids]: [kind] 0 a container's inline run (a paragraph), 2 a quote's inline run (a quoted
 * block), 1, 3 and 4 a block node inside them. An empty run gives no block and takes no key.
 */
class BlockMapper(
    private val bridge: RichTextBridge,
    private val ids: Iterator<String>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0, 2 -> {
            val run = value as List<InlineNode>
            if (run.isEmpty()) {
                emptyList()
            } else {
                val text = RichTextBridge.convertNodes(run, 0)
                val id = ids.next()
                listOf(
                    if (kind == 0) Unstyled(id, text.text, text.spans(), text.links)
                    else Blockquote(id, text.text, text.spans(), text.links),
                )
            }
        }
        1, 3, 4 -> bridge.convertBlock(value as ContentNode, ids)
        else -> throw IllegalStateException("BlockMapper kind $kind")
    }
}
