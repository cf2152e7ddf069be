package app.analytics.events

/** Builds the model of a PostFraction row (a post as lists show it). */
fun interface PostCreator {
    fun create(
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
    ): Any
}
