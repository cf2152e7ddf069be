package analytics

/** The user took back the like of the post [postId]. */
data class PostDisabledEvent(val postId: String)
