package content

import app.post.action.SectionId

/** A link to another entry of the site, shown as a card. */
data class LinkCard(val id: String, val title: String?, val description: String?, val url: String) : SectionId()
