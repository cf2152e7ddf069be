package content

import app.post.action.SectionId

/** Content embedded in a post's body from another site ([kind] names it, [url] shows it). */
data class Embed(
    val id: String,
    val kind: String,
    val target: String?,
    val url: String?,
    val embedId: String?,
) : SectionId()
