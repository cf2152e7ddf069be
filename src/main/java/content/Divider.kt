package content

import app.post.action.SectionId

/** A horizontal rule between parts of a post's body. */
data class Divider(val id: String) : SectionId()
