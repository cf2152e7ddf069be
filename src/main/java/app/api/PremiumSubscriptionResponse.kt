package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user's premium subscription. */
@Serializable
data class PremiumSubscriptionResponse(
    @SerialName("is_premium") val isPremium: Boolean,
    @SerialName("is_enable_premium_entry") val isEnablePremiumEntry: Boolean,
)
