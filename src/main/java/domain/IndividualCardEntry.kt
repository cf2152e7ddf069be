package domain

/** A card the member added to the profile itself, not to an experience. */
data class IndividualCardEntry(
    @JvmField val card: ProfileCard,
)
