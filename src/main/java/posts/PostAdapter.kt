package posts

/** The Adapter of the Post table: its tagNames column's adapter. */
class PostAdapter(@JvmField val listAdapter: Any)
