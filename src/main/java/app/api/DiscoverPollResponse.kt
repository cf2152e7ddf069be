package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A poll of the discover tab: the question and its options with their votes. */
@Serializable
data class DiscoverPollResponse(
    val id: Long,
    val title: String,
    @SerialName("is_voted") val isVoted: Boolean,
    @SerialName("voted_option_id") val votedOptionId: Int? = null,
    val options: List<Option>,
) {
    @Serializable
    data class Option(val id: Long, val label: String, val value: Int)
}
