/*
 * Holds the moment at which the post like-button coach mark was shown.
 */
package app.analytics.events

data class PostLikeButtonCoachMarkShowCount(
    val shownAt: Rg.u_2
)
