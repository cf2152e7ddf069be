package blocks

import app.post.action.UnorderedListItem
import app.richtext.RichTextBridge
import lexical.ContentNode
import lexical.InlineNode
import lexical.ListNode

/**
 * Maps a list item's parts to blocks, each taking the next key from [ids]: [kind] 0 a bulleted
 * item's inline run (an item at [depth]; an empty run gives none), 1 and 2 a block node inside a
 * bulleted or numbered item (a nested list goes one level deeper).
 */
class ListBlockMapper(
    private val bridge: RichTextBridge,
    private val ids: Iterator<String>,
    private val depth: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val run = value as List<InlineNode>
            if (run.isEmpty()) {
                emptyList()
            } else {
                val text = RichTextBridge.convertNodes(run, 0)
                listOf(UnorderedListItem(ids.next(), depth, text.text, text.spans(), text.links))
            }
        }
        1, 2 -> when (val node = value as ContentNode) {
            is ListNode -> bridge.convertItems(node, ids, depth + 1)
            else -> bridge.convertBlock(node, ids)
        }
        else -> throw IllegalStateException("ListBlockMapper kind $kind")
    }
}
