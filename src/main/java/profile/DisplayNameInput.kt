package profile

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** The GraphQL input object that sets a profile's display name. */
data class DisplayNameInput(val displayName: String) {
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.beginObject()
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, displayName)
        writer.endObject()
    }
}
