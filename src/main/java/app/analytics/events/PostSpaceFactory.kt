package app.analytics.events

/** Builds the model of a PostSpace row. */
fun interface PostSpaceFactory {
    fun create(
        postSpaceId: PostSpaceId,
        slug: String,
        title: String,
        coverImage: ImageInfo?,
        isIsolated: Boolean,
        companyId: CompanyId?,
        description: String?,
    ): Any
}
