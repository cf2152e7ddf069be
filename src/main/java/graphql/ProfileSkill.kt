package graphql

/**
 * A skill on a profile, with the note that marks it, the people who endorsed it and the detail
 * (where it was used) the skills dialog shows.
 */
data class ProfileSkill(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val note: String? = null,
    @JvmField val category: String? = null,
    @JvmField val endorsements: Endorsements = Endorsements(0, emptyList()),
    @JvmField val detail: Detail? = null,
) {
    /**
     * Where the skill was used ([organizations]) and the observations of it that are still in
     * their trial period.
     */
    data class Detail(
        @JvmField val organizations: List<String>,
        @JvmField val inTrialObservations: List<String>,
    )

    data class Endorsements(
        @JvmField val count: Int,
        @JvmField val endorserImageUrls: List<String>,
    )
}
