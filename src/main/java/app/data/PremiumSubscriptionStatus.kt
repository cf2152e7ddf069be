package app.data

/** The row of CurrentUserPremiumUserSubscriptionStatus. */
data class PremiumSubscriptionStatus(val isPremium: Boolean, val isEnablePremiumEntry: Boolean)
