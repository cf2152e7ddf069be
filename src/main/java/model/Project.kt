package model

/** A project (job post) shown in a list item. */
data class Project(
    val id: Long,
    val title: String,
    val isBookmarked: Boolean = false,
    val companyId: Long? = null,
    /** Whether the project is a meetup; null when the server did not say. */
    val isMeetup: Boolean? = null,
)
