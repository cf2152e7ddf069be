/*
 * Converts a UserByIdQuery to and from JSON with a single field, userById, read by
 * UserByIdQueryUserMapper, not the UserByIdFieldMapper used by UserByIdAdapter. Adapters.adapterOf
 * gets the flag false both when reading and when writing. fromJson collects the field in a name
 * loop and reports its absence before building the query object.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.UserByIdQuery
import app.graphql.models.UserByIdQueryUser
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object UserByIdQueryAdapter : Adapter<UserByIdQuery> {
    val RESPONSE_NAMES: List<String> = listOf("userById")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext, 
        ): UserByIdQuery {
        var userById: UserByIdQueryUser? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // Index 0 is userById, and any other selectName result ends the loop; a repeated key
            // overwrites the earlier value.
            0 -> userById = Adapters.adapterOf(UserByIdQueryUserMapper, false).fromJson(reader, customScalarAdapters)
            else ->
                break
        }
    }
    // If no userById key was matched, the variable stays null and is passed to
    // ByteReader.missingValue.
    if (userById == null) {
        ByteReader.missingValue(reader, "userById")
    }
    return UserByIdQuery(
        userById = userById
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: UserByIdQuery,
    ) {
        writer.name("userById")
        Adapters.adapterOf(UserByIdQueryUserMapper, false).toJson(writer, customScalarAdapters, value.userById)
    }
}
