/*
 * Edit action that carries a list of PostWriter values in its taggedUsers field; the type also
 * accepts an empty list.
 */
package app.post.action

data class SetTaggedUsers(val taggedUsers: List<PostWriter>) : EditAction()
