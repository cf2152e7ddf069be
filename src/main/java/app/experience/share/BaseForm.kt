/*
 * Gives every subclass form a sync key built from its concrete class and its mode. Forms of one
 * type therefore get separate keys when their modes differ.
 */
package app.experience.share

import apiclient.UserIdRequest
import app.graphql.models.UserIdRequestImpl
import app.sync.SyncKey
import profileform.ProfileFormMode

abstract class BaseForm : FormCommands, UserIdQueries {
  abstract val mode: ProfileFormMode
  final override fun getKey(): SyncKey = SyncKey(this::class, mode)
  final override fun userRequest(userId: String): UserIdRequest = UserIdRequestImpl(userId)
  final override fun userIdRequest(userId: String): UserIdRequest = UserIdRequestImpl(userId)
}
