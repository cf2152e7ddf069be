package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A post as the visit API sends it in full. */
@Serializable
data class PostResponse(
    val id: String,
    val title: String,
    @SerialName("canonical_url") val canonicalUrl: String? = null,
    val content: JsonElement? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    val writer: UserResponse,
    val image: String? = null,
    val company: CompanyResponse? = null,
    val like: Like,
    @SerialName("post_space") val postSpace: PostSpace? = null,
    @SerialName("post_conversion") val postConversion: PostConversionResponse? = null,
    @SerialName("tag_names") val tagNames: List<String>? = null,
    @SerialName("content_format") val contentFormat: String? = null,
    @SerialName("tagged_users") val taggedUsers: List<UserResponse> = emptyList(),
) {
    @Serializable
    data class Like(@SerialName("is_liked") val isLiked: Boolean)

    /** The space (a company's blog section) a post is in. A summary carries only id, title and slug. */
    @Serializable
    data class PostSpace(
        val id: Long,
        val slug: String,
        val title: String,
        @SerialName("cover_image") val coverImage: String? = null,
        @SerialName("is_isolated") val isIsolated: Boolean = false,
        val description: String? = null,
    )
}
