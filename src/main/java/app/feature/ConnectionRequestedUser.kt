/*
 * Pairs a ConnectionUser with an action state of type AppMappersKt.
 */
package app.feature

import app.graphql.fragments.ConnectionUser
import app.mapper.AppMappersKt

data class ConnectionRequestedUser(
        val user: ConnectionUser,
        val actionState: AppMappersKt
)
