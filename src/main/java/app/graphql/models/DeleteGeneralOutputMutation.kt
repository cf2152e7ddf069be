/*
 * Describes deleteGeneralOutput to ProfileEntryMutation. answer and answerType declare the
 * payload's single Boolean success field in place of an entity field.
 */
package app.graphql.models

import app.graphql.schema.DeleteGeneralOutputPayload
import graphql.GraphqlSchema

/**
 * Deletes the general output [uuid] through deleteGeneralOutput.
 */
data class DeleteGeneralOutputMutation(
    val uuid: String,
) : ProfileEntryMutation(
    "DeleteGeneralOutput",
    "mutation DeleteGeneralOutput(\$uuid: String!) { deleteGeneralOutput(input: { uuid: \$uuid }) { success } }",
    "deleteGeneralOutput", DeleteGeneralOutputPayload.type.apollo, null, null,
    answer = "success", answerType = GraphqlSchema.Boolean,
) {
    /**
     * The uuid key fills the query's $uuid, which is the input's uuid.
     */
    override fun variables() = mapOf(
        "uuid" to uuid,
    )
}
