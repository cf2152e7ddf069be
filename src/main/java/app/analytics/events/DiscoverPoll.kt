/*
 * Immutable two-option poll value; votedOptionId is nullable and sits beside a separate isVoted
 * flag.
 */
package app.analytics.events

public data class DiscoverPoll(
  public val discoverPollId: DiscoverPollId,
  public val title: String,
  public val isVoted: Boolean,
  public val votedOptionId: DiscoverPollOptionId?,
  public val optionLeft: DiscoverPollOption,
  public val optionRight: DiscoverPollOption,
)
