/*
 * Converts a UserByIdData to and from JSON with a single field, userById, whose content
 * UserByIdFieldMapper handles through Adapters.adapterOf with the flag false in both directions.
 * fromJson reads the field in a name loop and hands an absent value to ByteReader.missingValue
 * before building the result.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.UserById
import app.graphql.models.UserByIdData
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object UserByIdAdapter : Adapter<UserByIdData> {
    val RESPONSE_NAMES: List<String> = listOf("userById")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext, 
        ): UserByIdData {
        var userById: UserById? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // Index 0 is userById, and any other selectName result ends the loop; a repeated key
            // overwrites the earlier value.
            0 -> userById = Adapters.adapterOf(UserByIdFieldMapper, false).fromJson(reader, customScalarAdapters)
            else ->
                break
        }
    }
    // If no userById key was matched, the variable stays null and is passed to
    // ByteReader.missingValue.
    if (userById == null) {
        ByteReader.missingValue(reader, "userById")
    }
    return UserByIdData(
        userById = userById
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: UserByIdData,
    ) {
        writer.name("userById")
        Adapters.adapterOf(UserByIdFieldMapper, false).toJson(writer, customScalarAdapters, value.userById)
    }
}
