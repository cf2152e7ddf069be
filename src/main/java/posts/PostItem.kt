package posts

/** A row of a post list: the post and whether it is still published. */
data class PostItem(val post: Any, val isActive: Boolean)
