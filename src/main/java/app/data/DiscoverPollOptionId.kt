package app.data

/** The id of a poll option. */
typealias DiscoverPollOptionId = app.analytics.events.DiscoverPollOptionId
