package lexical

import kotlinx.serialization.Serializable

/** Content embedded from another site. */
@Serializable
data class LinkNode(val data: Data) : ContentNode {
    /** [kind] names the site or format, [url] shows it, [target] and [id] identify it there. */
    @Serializable
    data class Data(val kind: String, val target: String? = null, val url: String? = null, val id: String? = null)
}
