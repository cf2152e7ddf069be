package blocks

import app.richtext.RichTextBridge
import content.OrderedListItem
import lexical.InlineNode
import lexical.ListItemNode

/**
 * Maps a numbered list item's inline run to an item at [depth], with the next key from [ids]; an
 * empty run gives none.
 */
class ListItemMapper(
    @Suppress("UNUSED_PARAMETER") bridge: RichTextBridge,
    private val ids: Iterator<String>,
    private val depth: Int,
    @Suppress("UNUSED_PARAMETER") item: ListItemNode,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val run = value as List<InlineNode>
        if (run.isEmpty()) return emptyList<Any>()
        val text = RichTextBridge.convertNodes(run, 0)
        return listOf(OrderedListItem(ids.next(), depth, text.text, text.spans(), text.links))
    }
}
