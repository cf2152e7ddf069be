package app.analytics.events

/** The arguments of a paged query of one user's rows under a key. */
data class ProfileRecord(val key: QueryKey, val userId: UserId, val offset: Int?, val limit: Int?)
