package lexical

import kotlinx.serialization.Serializable

/** A node of a Lexical document, read by its "type" (see [NodeSerializer]). */
@Serializable(with = NodeSerializer::class)
sealed interface NodeData
