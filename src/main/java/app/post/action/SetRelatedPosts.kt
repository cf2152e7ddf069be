/*
 * Edit action that carries a list of RelatedPost values; the type also accepts an empty list.
 */
package app.post.action

data class SetRelatedPosts(val posts: List<RelatedPost>) : EditAction()
