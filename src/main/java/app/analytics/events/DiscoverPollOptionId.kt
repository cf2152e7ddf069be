package app.analytics.events

import kotlinx.serialization.Serializable

/** The id of one answer of a discover poll; stored inside the option's JSON as the bare number. */
@Serializable
@JvmInline
value class DiscoverPollOptionId(val value: Long)
