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

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = Unit

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(ProfileByIdQuery.User.read(fields.obj("viewer"))) },
        write = { data -> mapOf("viewer" to data.viewer.toMap()) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(listOf(GraphqlSchema.field("viewer", GraphqlSchema.User.notNull(), selections = ProfileByIdQuery.User.selections)))
        .build()

    data class Data(
        val viewer: ProfileByIdQuery.User,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "ee29774117bafc48f3c5215ee374d39b1ee7cc2a9d532be500adf313d304d886"

        const val OPERATION_DOCUMENT: String =
            "query CurrentProfile { viewer { __typename id reference displayName tagline introduction statement location avatarUrl } }"

        const val OPERATION_NAME: String = "CurrentProfile"
    }
}
