/*
 * Payload of a partial profile update, returning the profile with its gender.
 */
package app.graphql.models

data class PartialUpdateProfile(
    val profile: ProfileWithGender,
)
