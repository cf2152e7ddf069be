/*
 * Describes deleteMitaZa to ProfileEntryMutation, with a Boolean success answer and inputNames
 * pairing the id variable with the input field uuid.
 */
package app.graphql.models

import app.graphql.schema.DeleteMitaZaPayload
import graphql.GraphqlSchema

/**
 * Deletes the visual output of uuid [id] through deleteMitaZa.
 */
data class DeleteMitaZaMutation(
    val id: String,
) : ProfileEntryMutation(
    "DeleteMitaZa",
    "mutation DeleteMitaZa(\$id: String!) { deleteMitaZa(input: { uuid: \$id }) { success } }",
    "deleteMitaZa", DeleteMitaZaPayload.definition.apollo, null, null,
    inputNames = mapOf("id" to "uuid"), answer = "success", answerType = GraphqlSchema.Boolean,
) {
    /**
     * The key is id because the query declares $id.
     */
    override fun variables() = mapOf(
        "id" to id,
    )
}
