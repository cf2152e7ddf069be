/*
 * Decodes a thread message whose class discriminator is "text". Because createdAt has no default,
 * it must be present, and the inherited sentAt parses it with DateParser.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A text message, from the user or from the company. */
@Serializable
@SerialName("text")
data class TextMessage(
    override val id: Long,
    @SerialName("client_uuid") val clientUuid: String? = null,
    @SerialName("is_own") val isOwn: Boolean,
    val body: String,
    val attachment: Attachment? = null,
    val user: UserResponse? = null,
    val company: CompanyResponse? = null,
    @SerialName("is_reported") val isReported: Boolean = false,
    @SerialName("is_deleted") val isDeleted: Boolean = false,
    @SerialName("created_at") override val createdAt: String,
) : MessageContent() {
    override fun summary(): String? = body

    /**
     * VisitSuggestionMessage reuses this type for its own attachment.
     */
    @Serializable
    data class Attachment(val url: String? = null)
}
