package app.feature

import app.analytics.events.UserId

/** Rejects the connection request of the user [userId]. */
data class RejectConnectionRequest(val userId: UserId)
