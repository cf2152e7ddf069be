package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A project as the visit API's lists send it. */
@Serializable
data class ProjectResponse(
    val id: Long,
    val title: String,
    val description: String? = null,
    val image: String? = null,
    @SerialName("is_open") val isOpen: Boolean,
    val company: CompanyResponse,
    val location: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("is_bookmarked") val isBookmarked: Boolean,
    val status: String? = null,
    val post: PostReference? = null,
) {
    /** The post that presents the project. */
    @Serializable
    data class PostReference(val id: String)
}
