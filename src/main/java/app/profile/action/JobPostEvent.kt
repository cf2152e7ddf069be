package app.profile.action

/** The user opened the job post [jobPostId] from a list. */
data class JobPostEvent(val jobPostId: Long)
