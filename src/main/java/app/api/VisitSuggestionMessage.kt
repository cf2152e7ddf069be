/*
 * Decodes a thread message whose discriminator is "visit_suggestion": the same text fields as
 * TextMessage plus one suggestion. Through MessageContent, messageKey is the id as text, and
 * sentAt is parsed from createdAt.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message suggesting times for a visit, which the user answers by picking one. */
@Serializable
@SerialName("visit_suggestion")
data class VisitSuggestionMessage(
    override val id: Long,
    @SerialName("client_uuid") val clientUuid: String? = null,
    @SerialName("is_own") val isOwn: Boolean,
    val body: String,
    val attachment: TextMessage.Attachment? = null,
    val user: UserResponse? = null,
    val company: CompanyResponse? = null,
    @SerialName("visit_suggestion") val visitSuggestion: VisitSuggestion,
    @SerialName("created_at") override val createdAt: String,
) : MessageContent() {
    override fun summary(): String? = body

    /**
     * state stays the raw string. fixedTimeslotId is null when absent, and a missing timeslots
     * field decodes to an empty list.
     */
    @Serializable
    data class VisitSuggestion(
        val id: Long,
        val state: String? = null,
        @SerialName("fixed_timeslot_id") val fixedTimeslotId: Int? = null,
        val timeslots: List<Timeslot> = emptyList(),
    )

    /**
     * The start and end times stay the strings the server sent; isAcceptedByUser marks the
     * proposed time the user took.
     */
    @Serializable
    data class Timeslot(
        val id: Long,
        @SerialName("started_at") val startedAt: String,
        @SerialName("ended_at") val endedAt: String,
        @SerialName("is_accepted_by_user") val isAcceptedByUser: Boolean,
    )
}
