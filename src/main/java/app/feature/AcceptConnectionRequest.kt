package app.feature

import app.analytics.events.UserId

/** Accepts the connection request of the user [userId]. */
data class AcceptConnectionRequest(val userId: UserId)
