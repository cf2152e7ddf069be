package app.analytics.events

import app.post.action.RelatedPost

/**
 * Builds the models of PostFraction rows; [kind] 3 builds a [RelatedPost] whose post holds the
 * columns a list row carries.
 */
class ListEntityFactory(private val kind: Int) : PostCreator {
    override fun create(
        postId: PostId,
        title: String?,
        isLiked: Boolean,
        image: ImageInfo?,
        tagNames: List<String>?,
        companyId: CompanyId?,
        companyName: String?,
        companyAvatar: ImageInfo?,
        companyFontColorCode: String?,
        postSpaceTitle: String?,
    ): Any = when (kind) {
        3 -> RelatedPost(
            Post(postId, title.orEmpty(), null, null, null, null, companyId, image, isLiked, null, null, tagNames, null),
            isLiked,
        )
        else -> throw IllegalStateException("ListEntityFactory kind $kind")
    }
}
