package model

/** A project (job post) shown in a list item. */
data class Project(
    val id: Long,
    val title: String,
    val isBookmarked: Boolean = false,
    val companyId: Long? = null,
)
