package lexical

/** A block node of a Lexical document: it becomes blocks of its own. */
sealed interface ContentNode : NodeData
