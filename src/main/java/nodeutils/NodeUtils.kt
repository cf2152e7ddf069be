package nodeutils

import lexical.InlineNode
import lexical.ParentNode
import resolvers.UrlResolver

object NodeUtils {
    /** The inline children of [node]; nested block nodes are left out. */
    fun children(node: ParentNode): List<InlineNode> = node.children.filterIsInstance<InlineNode>()

    fun resolveUrl(resolver: UrlResolver, entryId: String): String = resolver.resolve(entryId)
}
