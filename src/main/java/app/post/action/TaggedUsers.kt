/*
 * Tagged users split into expanded and collapsed lists, built by State.
 */
package app.post.action

data class TaggedUsers(val expanded: List<TaggedUser>, val collapsed: List<TaggedUser>)
