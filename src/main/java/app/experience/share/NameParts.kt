/*
 * Holds a first and last name and wraps each one as an explicit argument in a partial name input.
 */
package app.experience.share

import apiclient.Argument
import app.graphql.schema.ProfileNamePartsPartialInput

data class NameParts(
    val firstName: String,
    val lastName: String,
) {
  fun toNamePair(): ProfileNamePartsPartialInput {
    return ProfileNamePartsPartialInput(
        /* firstName = */ Argument(firstName),
        /* lastName = */ Argument(lastName),
    )
  }
}
