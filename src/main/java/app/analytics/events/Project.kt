package app.analytics.events

/** A project (job post) as the lists show it, with its company's name and image. */
data class Project(
    val id: ProjectId,
    val title: String,
    val lookingFor: String,
    val image: ImageInfo,
    val isBookmarked: Boolean,
    val isNew: Boolean,
    val kind: ProjectKind,
    val companyId: CompanyId,
    val location: String?,
    val companyImage: ImageInfo?,
    val companyName: String,
    val publishedAt: Rg.u_2?,
    val labels: List<String>,
)
