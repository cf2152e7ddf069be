/*
 * Defines the Apollo query that fetches one profile's id, headline and interests. Apollo calls
 * serializeVariables to send input, sends the operation, and then uses adapter() to turn the
 * response fields into Data. rootField describes the same selection for the normalized cache. The
 * document, the rootField selections and the adapter's keys must all name the same fields.
 */
package app.analytics.events

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * Loads the headline and interests of the profile [input] names; the profile edit screen watches
 * it.
 */
data class ProfileQuery(
    val input: ProfileQueryInput,
) : Query<ProfileQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the only variable under the name the document declares; ProfileQueryInput writes
        // the object braces itself.
        writer.name("input")
        input.writeTo(writer, customScalarAdapters)
    }

    /**
     * A missing or null profile becomes a null Data.profile. headline may be null, while id and
     * interests are read through string and stringList rather than the OrNull forms.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            Data(
                fields.objOrNull("profile")?.let { profile ->
                    Profile(profile.string("id"), profile.stringOrNull("headline"), profile.stringList("interests"))
                },
            )
        },
        write = { data ->
            mapOf(
                "profile" to data.profile?.let {
                    // Writes the __typename the selection asks for next to the fields, so written
                    // data has the same shape a response carries.
                    mapOf("__typename" to "Profile", "id" to it.id, "headline" to it.headline, "interests" to it.interests)
                },
            )
        },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "profile",
                    GraphqlSchema.Profile,
                    mapOf("input" to GraphqlSchema.variable("input")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field("headline", GraphqlSchema.String),
                        GraphqlSchema.field("interests", GraphqlSchema.String.notNull().list().notNull()),
                    ),
                ),
            ),
        )
        .build()

    data class Data(
        val profile: Profile?,
    ) : Query.Data

    data class Profile(
        val id: String,
        val headline: String?,
        val interests: List<String>,
    )

    companion object {
        /**
         * The id stands for the whole document when the operation is sent by id, so it must change
         * whenever OPERATION_DOCUMENT does.
         */
        const val OPERATION_ID: String = "b51cf193bcfa4d3c93886a1a3c51920845345c8731adbe360d3a1ad99e33026b"

        const val OPERATION_DOCUMENT: String =
            "query Profile(\$input: ProfileInput!) { profile(input: \$input) { __typename id headline interests } }"

        const val OPERATION_NAME: String = "Profile"
    }
}
