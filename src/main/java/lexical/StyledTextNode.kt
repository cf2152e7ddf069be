package lexical

import kotlinx.serialization.Serializable

/** Text with the styles [format] holds as [TextMark] bits. */
@Serializable
data class StyledTextNode(val text: String? = null, val format: Int = 0) : InlineNode
