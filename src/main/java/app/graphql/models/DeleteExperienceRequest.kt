/*
 * Describes the deleteNumberOutput mutation to ProfileEntryMutation, passing null for the returned
 * entity field and type; the payload selects only uuid.
 */
package app.graphql.models

import app.graphql.schema.DeleteNumberOutputPayload
import app.graphql.schema.MutationType
import app.graphql.selections.DeleteNumberOutputField
import com.apollographql.apollo3.api.CompiledField

/** Deletes the number output [uuid] through deleteNumberOutput (the first commit's DeleteNumberOutputField), which answers its uuid. */
data class DeleteExperienceRequest(
    val uuid: String,
) : ProfileEntryMutation(
    "DeleteNumberOutput",
    "mutation DeleteNumberOutput(\$uuid: String!) { deleteNumberOutput(input: { uuid: \$uuid }) { uuid } }",
    "deleteNumberOutput", DeleteNumberOutputPayload.definition.apollo, null, null,
) {
    override fun variables() = mapOf(
        "uuid" to uuid,
    )

    /**
     * Builds the operation's root field here, a data field of MutationType whose selections are
     * DeleteNumberOutputField's field.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(DeleteNumberOutputField.deleteNumberOutputField).build()
}
