package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message the server adds when the application's status changes; it carries no time of its own. */
@Serializable
@SerialName("status")
data class StatusMessage(
    override val id: Long,
    val body: String? = null,
    @SerialName("created_at") override val createdAt: String = "",
) : MessageContent() {
    override val sentAt: Rg.u_2?
        get() = null

    override fun summary(): String? = body
}
