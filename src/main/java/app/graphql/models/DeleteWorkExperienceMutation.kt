/*
 * Describes deleteWorkExperience to ProfileEntryMutation, passing null for the entity field and
 * type; the payload selects only uuid.
 */
package app.graphql.models

import app.graphql.schema.DeleteWorkExperiencePayload

/** Deletes the work experience [uuid] through deleteWorkExperience. */
data class DeleteWorkExperienceMutation(
    val uuid: String,
) : ProfileEntryMutation(
    "DeleteWorkExperience",
    "mutation DeleteWorkExperience(\$uuid: String!) { deleteWorkExperience(input: { uuid: \$uuid }) { uuid } }",
    "deleteWorkExperience", DeleteWorkExperiencePayload.definition.apollo, null, null,
) {
    /**
     * The one key fills the query's $uuid.
     */
    override fun variables() = mapOf(
        "uuid" to uuid,
    )
}
