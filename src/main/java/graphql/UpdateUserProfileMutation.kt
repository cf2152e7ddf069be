/*
 * Builds the request that changes one user's profile and reads the changed profile back.
 * serializeVariables fills the variables of OPERATION_DOCUMENT. adapter converts between the
 * response's field map and Data. rootField describes the same selection for Apollo's normalized
 * cache, so the document text, the variables written and rootField's input arguments must name the
 * same fields. The user is read and selected through ProfileByIdQuery.User, so the answer here has
 * the same shape as that query's user.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import profile.DepthInput
import profile.DisplayNameInput

/**
 * Changes the profile of the user with the public reference [reference]. A null [displayName] or
 * [depth] is left out of the request, so that part stays as it is. The answer carries the changed
 * profile.
 */
data class UpdateUserProfileMutation(
    val reference: String,
    val displayName: DisplayNameInput?,
    val depth: DepthInput?,
) : Mutation<UpdateUserProfileMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // reference is the only required variable ($reference: String!), so it is written on every
        // call.
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
        // A null part is not written at all, rather than written as JSON null, so the document's
        // input gets no value for it. Example: with displayName set and depth null, the variables
        // hold only reference and displayName.
        if (displayName != null) {
            writer.name("displayName")
            displayName.writeTo(writer, customScalarAdapters)
        }
        if (depth != null) {
            writer.name("depth")
            depth.writeTo(writer, customScalarAdapters)
        }
    }

    /**
     * Either level may be missing: no updateUserProfile, or no user inside it, both give
     * Data(null). write rebuilds the same two levels from the user's own map.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("updateUserProfile")?.objOrNull("user")?.let(ProfileByIdQuery.User::read)) },
        write = { data -> mapOf("updateUserProfile" to mapOf("user" to data.user?.toMap())) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "updateUserProfile",
                    GraphqlSchema.Payload,
                    mapOf(
                        "input" to mapOf(
                            "reference" to GraphqlSchema.variable("reference"),
                            "displayName" to GraphqlSchema.variable("displayName"),
                            "depth" to GraphqlSchema.variable("depth"),
                        ),
                    ),
                    listOf(GraphqlSchema.field("user", GraphqlSchema.User, selections = ProfileByIdQuery.User.selections)),
                ),
            ),
        )
        .build()

    /** The changed profile; null when the payload carried none. */
    data class Data(
        val user: ProfileByIdQuery.User?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "f6af762c07546225c677b386f6c583c1d53cf1bb2f2104f15db78404a00a4d58"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateUserProfile(\$reference: String!, \$displayName: DisplayNameInput, \$depth: DepthInput) { updateUserProfile(input: { reference: \$reference displayName: \$displayName depth: \$depth } ) { user { __typename id reference displayName tagline introduction statement location avatarUrl skills { __typename id name } } } }"

        const val OPERATION_NAME: String = "UpdateUserProfile"
    }
}
