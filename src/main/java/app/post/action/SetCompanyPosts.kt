/*
 * Edit action that carries an EntityList of posts; it has the same payload type as
 * SetCompanyProjects and differs only by class.
 */
package app.post.action

import app.sync.EntityList

data class SetCompanyPosts(val posts: EntityList) : EditAction()
