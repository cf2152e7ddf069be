package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A project or meetup as the visit API sends it with its links and meetup date. */
@Serializable
data class MeetupProjectResponse(
    val id: Long,
    val title: String,
    val description: String? = null,
    val image: String? = null,
    @SerialName("is_open") val isOpen: Boolean,
    val company: CompanyResponse,
    @SerialName("is_bookmarked") val isBookmarked: Boolean,
    @SerialName("is_meetup") val isMeetup: Boolean,
    val links: List<Link>? = null,
    @SerialName("meetup_configuration") val meetupConfiguration: MeetupConfiguration? = null,
) {
    @Serializable
    data class Link(val name: String, val value: String)

    @Serializable
    data class MeetupConfiguration(@SerialName("held_at") val heldAt: String)
}
