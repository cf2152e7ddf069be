package app.post.action

/** The users listed under a post: [taggable] as full rows, [nonTaggable] as avatars until expanded. */
data class TaggedUserGroups(val taggable: List<TaggedUserItem>, val nonTaggable: List<TaggedUserItem>)
