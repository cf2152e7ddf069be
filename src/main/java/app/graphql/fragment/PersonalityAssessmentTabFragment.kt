package app.graphql.fragment

/**
 * The profile's personality assessment tab, as PersonalitySelections.personalityFields selects it:
 * userId, slug and the ids of its personality type and tendency contents (null when the user has none).
 */
data class PersonalityAssessmentTabFragment(
    val userId: String,
    val slug: String,
    val personalityTypeContent: Content?,
    val personalityTendencyContent: Content?,
) {
    data class Content(val __typename: String, val id: String)
}
