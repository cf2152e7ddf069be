package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A premium entry (a message sent with the application) as the visit API sends it. */
@Serializable
data class PremiumEntryResponse(val id: Long, val body: String, @SerialName("sent_at") val sentAt: String)
