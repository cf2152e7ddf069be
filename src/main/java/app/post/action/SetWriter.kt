/*
 * Edit action that wraps one UserEntity as the writer and compares by value as a data class.
 */
package app.post.action

import app.analytics.events.UserEntity

data class SetWriter(val writer: UserEntity) : EditAction()
