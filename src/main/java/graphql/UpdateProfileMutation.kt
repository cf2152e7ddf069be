/*
 * Sends a profile update built from two optional inputs and reads back the changed user through
 * the User type and selections of ProfileByIdQuery. serializeVariables writes only the inputs that
 * are set. rootField nests both variables inside one input object argument. The adapter leaves
 * reading and writing the user to ProfileByIdQuery.User, so a change to its selections changes
 * what this mutation asks for. OPERATION_DOCUMENT spells out those fields on its own and has to be
 * kept in step.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import profile.DepthInput
import profile.DisplayNameInput

/**
 * Changes the signed-in user's own profile. A null [displayName] or [depth] is left out of the
 * request, so that part stays as it is. The answer carries the changed profile.
 */
data class UpdateProfileMutation(
    val displayName: DisplayNameInput?,
    val depth: DepthInput?,
) : Mutation<UpdateProfileMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name must be written before writeTo, so that the value lands under it. If both
        // inputs are null, no variables are written and both fields of the input object refer to
        // variables the request leaves undefined.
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
     * A missing updateProfile or user reads as a null user. Write always emits an updateProfile
     * object, holding a null user when Data.user is null.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("updateProfile")?.objOrNull("user")?.let(ProfileByIdQuery.User::read)) },
        write = { data -> mapOf("updateProfile" to mapOf("user" to data.user?.toMap())) },
    )

    /**
     * The input argument is a map literal with both variables, matching the inline object in
     * OPERATION_DOCUMENT. updateProfile is typed as a nullable Payload.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "updateProfile",
                    GraphqlSchema.Payload,
                    mapOf(
                        "input" to mapOf(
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
        const val OPERATION_ID: String = "1468c43faed7352a2c69a68189a0a549046b51352d4c50d0ddca41f6c7ee1b3f"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateProfile(\$displayName: DisplayNameInput, \$depth: DepthInput) { updateProfile(input: { displayName: \$displayName depth: \$depth } ) { user { __typename id reference displayName tagline introduction statement location avatarUrl skills { __typename id name } } } }"

        const val OPERATION_NAME: String = "UpdateProfile"
    }
}
