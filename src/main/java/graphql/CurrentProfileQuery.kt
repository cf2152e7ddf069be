/*
 * Loads the viewer without variables. Reading, writing and the cache selection all go through
 * ProfileByIdQuery.User. GraphqlSchema.User is keyed by id, so the cache stores the viewer field
 * as a reference to that user's record rather than holding its own copy of the fields.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/** Loads the signed-in user's own profile (the viewer), with the fields both profile queries select. */
class CurrentProfileQuery : Query<CurrentProfileQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing is written because the document takes no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = Unit

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(ProfileByIdQuery.User.read(fields.obj("viewer"))) },
        write = { data -> mapOf("viewer" to data.viewer.toMap()) },
    )

    /**
     * User.selections drives what the cache stores and reads, while OPERATION_DOCUMENT drives what
     * the server sends, so the field list in the document and those selections must be kept in
     * step.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(listOf(GraphqlSchema.field("viewer", GraphqlSchema.User.notNull(), selections = ProfileByIdQuery.User.selections)))
        .build()

    data class Data(
        val viewer: ProfileByIdQuery.User,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "465793a0bdb0642a003a777d2770806fc67300c81b9c58017b2cc944745ca633"

        const val OPERATION_DOCUMENT: String =
            "query CurrentProfile { viewer { __typename id reference displayName tagline introduction statement location avatarUrl skills { __typename id name } } }"

        const val OPERATION_NAME: String = "CurrentProfile"
    }
}
