package lexical

import kotlinx.serialization.Serializable

/** A horizontal rule. */
@Serializable
data object DividerNode : ContentNode
