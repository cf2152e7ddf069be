/*
 * Serializable record of one poll choice: its identifier, title and vote count.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverPollOption(
    val discoverPollOptionId: DiscoverPollOptionId,
    val title: String,
    val numberOfVotes: Int
) {
    companion object
}
