package app.model

/** The viewer's premium membership: whether a plan is active. */
data class SubscriptionStatus(val isSubscribed: Boolean)
