package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The call to action a post carries, such as the project it leads to. */
@Serializable
data class PostConversionResponse(
    val id: Long,
    val type: String,
    @SerialName("is_visible") val isVisible: Boolean,
    @SerialName("target_project") val targetProject: TargetProject? = null,
) {
    @Serializable
    data class TargetProject(
        val id: Long,
        val title: String,
        val image: String? = null,
        val company: CompanyResponse,
        @SerialName("is_open") val isOpen: Boolean,
        @SerialName("is_bookmarked") val isBookmarked: Boolean,
        @SerialName("is_applied") val isApplied: Boolean,
    )
}
