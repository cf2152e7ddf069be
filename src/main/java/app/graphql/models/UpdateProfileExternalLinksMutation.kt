/*
 * Saves the link editor's form in one request with two root fields. partialUpdateProfile sets the
 * collection's privacy, and batchProcessProfileExternalLinks applies the list of link operations.
 * serializeVariables turns each operation input into a plain map by hand, and the adapter reads
 * only the batch's success. rootField describes only the batch field, so the profile part of the
 * answer is not in Data.
 */
package app.graphql.models

import app.experience.share.Present
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfileExternalLinkOperationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * Saves the link collection editor's form: who may see the links (partialUpdateProfile), and the
 * links added, changed and removed, in order (batchProcessProfileExternalLinks).
 */
data class UpdateProfileExternalLinksMutation(
    val updateLinkCollectionPrivacyInput: PrivacyStatus,
    val profileExternalLinkOperations: List<ProfileExternalLinkOperationInput>,
) : Mutation<UpdateProfileExternalLinksMutation.Data> {

    /**
     * Constant id, independent of the document text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The privacy status is written as its value string, because the document declares this
        // variable as String!.
        writer.name("updateLinkCollectionPrivacyInput").value(updateLinkCollectionPrivacyInput.value)
        writer.name("profileExternalLinkOperations")
        // For each operation, only Present inputs of the three known input types are kept, each
        // reduced to its url, its id and url, or its id under its own key. For example, an
        // operation with only createInput Present(url "x") is sent as { "createInput": { "url":
        // "x" } }, and one with no Present input becomes an empty map. The list order is kept as
        // given.
        AnyAdapter.toJson(writer, customScalarAdapters, profileExternalLinkOperations.map { operation ->
            listOf("createInput" to operation.createInput, "updateInput" to operation.updateInput, "deleteInput" to operation.deleteInput)
                .mapNotNull { (name, input) ->
                    when (val value = (input as? Present<*>)?.value) {
                        is app.graphql.schema.ProfileExternalLinkCreateInput -> name to mapOf("url" to value.url)
                        is app.graphql.schema.UpdateProfileExternalLinkInput -> name to mapOf("id" to value.id, "url" to value.url)
                        is app.graphql.schema.ProfileExternalLinkDeleteInput -> name to mapOf("id" to value.id)
                        else -> null
                    }
                }
                .toMap()
        })
    }

    /**
     * Write produces only the batch field, the same single field that read looks at.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("batchProcessProfileExternalLinks").boolean("success")) },
        write = { data ->
            mapOf("batchProcessProfileExternalLinks" to mapOf("success" to data.success))
        },
    )

    /**
     * The batch field's input.operations is bound to the profileExternalLinkOperations variable;
     * the partialUpdateProfile field is not described here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "batchProcessProfileExternalLinks", GraphqlSchema.Payload,
                    mapOf("input" to mapOf("operations" to GraphqlSchema.variable("profileExternalLinkOperations"))),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean)),
                ),
            ),
        )
        .build()

    /**
     * success is the batch's answer only; the privacy update's result is not kept.
     */
    data class Data(val success: Boolean) : Mutation.Data

    companion object {
        const val OPERATION_DOCUMENT: String =
            "mutation UpdateProfileExternalLinks(\$updateLinkCollectionPrivacyInput: String!, \$profileExternalLinkOperations: [ProfileExternalLinkOperationInput!]!) { partialUpdateProfile(input: { linkCollectionPrivacyStatus: \$updateLinkCollectionPrivacyInput }) { profile { __typename userId } } batchProcessProfileExternalLinks(input: { operations: \$profileExternalLinkOperations }) { success } }"

        /**
         * Fixed hex id returned by id().
         */
        const val OPERATION_ID: String = "0548286db45a4f9f5c1ae7dd14eafa0f3a3081808a6fbab37fbdb45c410a87f4"

        const val OPERATION_NAME: String = "UpdateProfileExternalLinks"
    }
}
