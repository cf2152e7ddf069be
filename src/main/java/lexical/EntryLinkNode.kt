package lexical

import kotlinx.serialization.Serializable

/** A link to another entry of the site, by the entry's [Data.id]. */
@Serializable
data class EntryLinkNode(val data: Data) : ContentNode {
    @Serializable
    data class Data(val id: String)
}
