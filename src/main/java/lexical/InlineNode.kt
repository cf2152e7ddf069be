package lexical

/** An inline node of a Lexical document: runs of them are joined into one text. */
sealed interface InlineNode : NodeData
