package lexical

/** A node with child nodes. */
interface ParentNode {
    val children: List<NodeData>
}
