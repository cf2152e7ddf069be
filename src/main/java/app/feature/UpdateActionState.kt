/*
 * Action assigning an action state value to the user with this UserId.
 */
package app.feature

import app.analytics.events.UserId
import app.mapper.AppMappersKt

data class UpdateActionState(
        val userId: UserId,
        val actionState: AppMappersKt
) : Action()
