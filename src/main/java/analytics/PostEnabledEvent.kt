package analytics

/** The user liked the post [postId]. */
data class PostEnabledEvent(val postId: String)
