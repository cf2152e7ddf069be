/*
 * Edit action that carries an EntityList of projects; it has the same payload type as
 * SetCompanyPosts and differs only by class.
 */
package app.post.action

import app.sync.EntityList

data class SetCompanyProjects(val projects: EntityList) : EditAction()
