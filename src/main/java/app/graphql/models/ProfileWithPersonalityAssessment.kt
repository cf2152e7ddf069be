/*
 * Profile pairing the user id with its personality assessment tab fragment data. toString prints
 * it under the name Profile, the same as ProfileWithGender.
 */
package app.graphql.models

import app.graphql.fragment.PersonalityAssessmentTabFragment

data class ProfileWithPersonalityAssessment(
    val __typename: String,
    val userId: String,
    val personalityAssessmentTabFragment: PersonalityAssessmentTabFragment,
) {
    override fun toString(): String =
        "Profile(__typename=$__typename, userId=$userId, personalityAssessmentTabFragment=$personalityAssessmentTabFragment)"
}
