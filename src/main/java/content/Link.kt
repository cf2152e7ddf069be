package content

import app.post.action.SectionId

/** A link to a file, shown as a line of text. */
data class Link(val id: String, val title: String?, val description: String?, val url: String) : SectionId()
