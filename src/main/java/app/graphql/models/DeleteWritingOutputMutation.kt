/*
 * Describes deleteWritingOutput to ProfileEntryMutation, with a Boolean success answer. inputNames
 * maps the id variable to the input field uuid.
 */
package app.graphql.models

import app.graphql.schema.DeleteWritingOutputPayload
import graphql.GraphqlSchema

/**
 * Deletes the writing output of uuid [id] through deleteWritingOutput.
 */
data class DeleteWritingOutputMutation(
    val id: String,
) : ProfileEntryMutation(
    "DeleteWritingOutput",
    "mutation DeleteWritingOutput(\$id: String!) { deleteWritingOutput(input: { uuid: \$id }) { success } }",
    "deleteWritingOutput", DeleteWritingOutputPayload.definition.apollo, null, null,
    inputNames = mapOf("id" to "uuid"), answer = "success", answerType = GraphqlSchema.Boolean,
) {
    /**
     * The key is id, not uuid, because the query declares $id.
     */
    override fun variables() = mapOf(
        "id" to id,
    )
}
