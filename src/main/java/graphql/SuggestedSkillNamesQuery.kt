/*
 * Fetches the suggested skill names of one user and flattens them to a list of strings. Unlike the
 * other operations here, its id, document and name are inline literals. rootField takes its
 * selections from UserSkillNamesQuery.userByIdField instead of building them here. That list has
 * to keep matching the inline document for the adapter's paths to hold.
 */
package graphql

import app.graphql.selections.UserSkillNamesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import i4.t_2

/**
 * The skill names suggested to the user [userId] (their profile's suggestedSkillNames), over the
 * first commit's selections (app.graphql.selections.UserSkillNamesQuery).
 */
data class SuggestedSkillNamesQuery(val userId: String) : Query<SuggestedSkillNamesQuery.Data> {
    /** The SHA-256 of document(). */
    override fun id(): String = "0117cd06b4e7d193dc3f25f4abfd657cade024088866fc2fb55e5857ee0c52b2"

    /**
     * The operation is named UserSkillNames here and in name().
     */
    override fun document(): String =
        "query UserSkillNames(\$userId: ID!) { userById(userId: \$userId) { id profile { suggestedSkillNames { name } userId __typename } __typename } }"

    override fun name(): String = "UserSkillNames"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    /**
     * userById and profile are required. A missing suggestedSkillNames list reads as empty, and
     * null entries are dropped. Write uses the query's userId as both the user id and the profile
     * userId.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("userById").obj("profile").objListOrNull("suggestedSkillNames").orEmpty().filterNotNull().map { it.string("name") }) },
        write = { data ->
            mapOf(
                "userById" to mapOf(
                    "__typename" to "User", "id" to userId,
                    "profile" to mapOf("__typename" to "Profile", "userId" to userId, "suggestedSkillNames" to data.names.map { mapOf("name" to it) }),
                ),
            )
        },
    )

    /**
     * Each entry is cast to t_2 and its apollo value is used. An entry of another type throws
     * ClassCastException when rootField runs.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(UserSkillNamesQuery.userByIdField.map { (it as t_2).apollo })
        .build()

    data class Data(val names: List<String>) : Query.Data
}
