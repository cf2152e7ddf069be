/*
 * Describes deleteEducation to ProfileEntryMutation, passing null for the returned entity field
 * and type because the payload selects only uuid.
 */
package app.graphql.models

import app.graphql.schema.DeleteEducationPayload

/** Deletes the education [uuid] through deleteEducation. */
data class DeleteEducationMutation(
    val uuid: String,
) : ProfileEntryMutation(
    "DeleteEducation",
    "mutation DeleteEducation(\$uuid: String!) { deleteEducation(input: { uuid: \$uuid }) { uuid } }",
    "deleteEducation", DeleteEducationPayload.type.apollo, null, null,
) {
    /**
     * The one key fills the query's $uuid.
     */
    override fun variables() = mapOf(
        "uuid" to uuid,
    )
}
