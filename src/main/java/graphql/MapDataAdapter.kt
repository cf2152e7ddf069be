package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Apollo adapter of an operation's data: the JSON object is read through AnyAdapter and handed to
 * [read] as [JsonFields]; writing turns the value back into maps with [write].
 */
class MapDataAdapter<D>(
    private val read: (JsonFields) -> D,
    private val write: (D) -> Map<String, Any?>,
) : Adapter<D> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        read(JsonFields(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        AnyAdapter.toJson(writer, customScalarAdapters, write(value))
    }
}
