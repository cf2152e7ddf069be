package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A post as the visit API's lists send it. */
@Serializable
data class PostSummaryResponse(
    val id: String,
    val title: String,
    @SerialName("published_at") val publishedAt: String? = null,
    val image: String? = null,
    val company: CompanyResponse? = null,
    val like: PostResponse.Like,
    @SerialName("post_space") val postSpace: PostResponse.PostSpace? = null,
    @SerialName("tag_names") val tagNames: List<String>? = null,
)
