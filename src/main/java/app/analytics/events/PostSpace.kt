package app.analytics.events

/** A row of the PostSpace table: a company's space that groups its posts. */
data class PostSpace(
    val id: PostSpaceId,
    val slug: String,
    val title: String,
    val coverImage: ImageInfo?,
    val isIsolated: Boolean,
    val companyId: CompanyId?,
    val description: String?,
)
