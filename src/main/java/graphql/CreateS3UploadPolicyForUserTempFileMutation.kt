/*
 * Requests an upload policy without variables and reads the seven policy strings named in FIELDS
 * into a map keyed by field name. FIELDS drives the reader, the writer and the cache selection
 * alike, and it must stay in step with the selection in OPERATION_DOCUMENT, so adding a field
 * means changing both. Policy exposes key, host and presignedUrl as views over that map.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Asks for a place to upload one file with createS3UploadPolicyForUserTempFile, as
 * app/graphql/selections/S3UploadPolicySelections selects it: the file's bytes are PUT to
 * presignedUrl, and host/key is then the file's URL.
 */
class CreateS3UploadPolicyForUserTempFileMutation : Mutation<CreateS3UploadPolicyForUserTempFileMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    /**
     * Each FIELDS name is read with string and paired with its value, so Data.policy.fields holds
     * exactly those seven keys. Writing returns that map under policy unchanged.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val policy = fields.obj("createS3UploadPolicyForUserTempFile").obj("policy")
            Data(Policy(FIELDS.associateWith { policy.string(it) }))
        },
        write = { data -> mapOf("createS3UploadPolicyForUserTempFile" to mapOf("policy" to data.policy.fields)) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "createS3UploadPolicyForUserTempFile", PAYLOAD,
                    selections = listOf(GraphqlSchema.field("policy", POLICY, selections = FIELDS.map { GraphqlSchema.field(it, GraphqlSchema.String) })),
                ),
            ),
        )
        .build()

    data class Data(val policy: Policy) : Mutation.Data

    /** The upload's form fields, by name. */
    data class Policy(val fields: Map<String, String>) {
        /**
         * getValue throws NoSuchElementException when the key is absent. A Policy read by the
         * adapter always has it, but a Policy built by hand from another map may not.
         */
        val key: String get() = fields.getValue("key")
        val host: String get() = fields.getValue("host")
        val presignedUrl: String get() = fields.getValue("presignedUrl")
    }

    companion object {
        /**
         * The order follows the document's selection, and each name serves both as the JSON field
         * name and as the map key.
         */
        private val FIELDS = listOf("key", "acl", "policy", "signature", "awsAccessKeyId", "host", "presignedUrl")
        private val PAYLOAD = ObjectType.Builder("CreateS3UploadPolicyForUserTempFilePayload").build()
        private val POLICY = ObjectType.Builder("S3UploadPolicy").build()

        const val OPERATION_DOCUMENT: String =
            "mutation CreateS3UploadPolicyForUserTempFile { createS3UploadPolicyForUserTempFile { policy { key acl policy signature awsAccessKeyId host presignedUrl } } }"

        const val OPERATION_ID: String = "3372af780f643e99412cd14efea39d2b3379aefd53ef0f79690d18a0036a98fe"

        const val OPERATION_NAME: String = "CreateS3UploadPolicyForUserTempFile"
    }
}
