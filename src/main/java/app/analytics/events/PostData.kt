package app.analytics.events

/** A project as a post lists it. */
data class PostData(
    val id: ProjectId,
    val title: String,
    val lookingFor: String?,
    val image: ImageInfo?,
    val isBookmarked: Boolean,
    val companyId: CompanyId,
)
