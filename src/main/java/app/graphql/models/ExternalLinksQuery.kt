/*
 * Fetches one user's profile link collection and who may see it, as a single query keyed by the
 * userId variable. serializeVariables writes that variable, rootField gives Apollo the compiled
 * selection tree, and the adapter turns the response map into Data and back. OPERATION_DOCUMENT,
 * the rootField selections and the map paths in the adapter all name the same fields. A field
 * added to one of them has to be added to the other two, or reads and the compiled selection drift
 * apart.
 */
package app.graphql.models

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/** The links of the user [userId]'s profile and who may see them (the link collection editor's form). */
data class ExternalLinksQuery(val userId: String) : Query<ExternalLinksQuery.Data> {

    /**
     * Returns the constant OPERATION_ID, not a value computed from the document, so editing
     * OPERATION_DOCUMENT leaves this id unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // userId is the only variable the document declares, so nothing else is written and
        // withDefaultValues has nothing to act on.
        writer.name("userId").value(userId)
    }

    /**
     * Read walks user, then profile, and reads the privacy status with stringOrNull so a never-set
     * status comes back null. Write rebuilds the same shape with __typename values and reuses
     * data.userId as both user.id and profile.userId, because Data keeps only one id. For example,
     * Data("u1", null, [Link("l1", "x")]) writes user { id "u1", profile { userId "u1",
     * linkCollectionPrivacyStatus null, externalLinks [{ id "l1", url "x" }] } }.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val profile = fields.obj("user").obj("profile")
            Data(
                profile.string("userId"),
                profile.stringOrNull("linkCollectionPrivacyStatus"),
                profile.objList("externalLinks").map { Link(it.string("id"), it.string("url")) },
            )
        },
        write = { data ->
            mapOf(
                "user" to mapOf(
                    "__typename" to "User", "id" to data.userId,
                    "profile" to mapOf(
                        "__typename" to "Profile", "userId" to data.userId, "linkCollectionPrivacyStatus" to data.privacyStatus,
                        "externalLinks" to data.links.map { mapOf("id" to it.id, "url" to it.url) },
                    ),
                ),
            )
        },
    )

    /**
     * The user field takes its id argument from the userId variable. externalLinks is typed as a
     * non-null list of non-null LINK objects, so each link carries the id key field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user", GraphqlSchema.User, mapOf("id" to GraphqlSchema.variable("userId")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String),
                        GraphqlSchema.field("id", GraphqlSchema.ID),
                        GraphqlSchema.field(
                            "profile", GraphqlSchema.Profile,
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String),
                                GraphqlSchema.field("userId", GraphqlSchema.String),
                                GraphqlSchema.field("linkCollectionPrivacyStatus", GraphqlSchema.String),
                                GraphqlSchema.field(
                                    "externalLinks", LINK.notNull().list().notNull(),
                                    selections = listOf(GraphqlSchema.field("id", GraphqlSchema.ID), GraphqlSchema.field("url", GraphqlSchema.String)),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        )
        .build()

    /** [privacyStatus] is a PrivacyStatus name, null while never set. */
    data class Data(val userId: String, val privacyStatus: String?, val links: List<Link>) : Query.Data

    /**
     * One link of the profile; its id is the key field that LINK declares.
     */
    data class Link(val id: String, val url: String)

    companion object {
        /**
         * Declares id as the key field of ProfileExternalLink, so each link object is identified
         * by its own id.
         */
        private val LINK = ObjectType.Builder("ProfileExternalLink").keyFields(listOf("id")).build()

        const val OPERATION_DOCUMENT: String =
            "query ExternalLinks(\$userId: ID!) { user(id: \$userId) { __typename id profile { __typename userId linkCollectionPrivacyStatus externalLinks { id url } } } }"

        /**
         * Fixed hex id returned by id().
         */
        const val OPERATION_ID: String = "d4db36862182a6f932fd65fc8eb65bebb8b27e8a3b6d71dbe86df91f62cd0ddc"

        const val OPERATION_NAME: String = "ExternalLinks"
    }
}
