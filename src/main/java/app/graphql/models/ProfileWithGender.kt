/*
 * Profile with a user id and a nullable gender, which toString prints as Profile(...).
 */
package app.graphql.models

import app.graphql.schema.Gender

data class ProfileWithGender(
    val __typename: String,
    val userId: String,
    val gender: Gender?,
) {
    override fun toString(): String = "Profile(__typename=$__typename, userId=$userId, gender=$gender)"
}
