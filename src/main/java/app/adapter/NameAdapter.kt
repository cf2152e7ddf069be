/*
 * Reads and writes a Name object that holds one string field, name, through
 * Adapters.stringAdapter. fromJson loops over keys until selectName stops returning 0, then checks
 * the value before constructing Name.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.Name
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object NameAdapter : Adapter<Name> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): Name {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no name key was matched, name stays null and ByteReader.missingValue is called with
        // the reader and the field name.
        if (name == null) {
            ByteReader.missingValue(reader, "name")
        }
        return Name(
            name = name
            )
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: Name,
    ) {
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
