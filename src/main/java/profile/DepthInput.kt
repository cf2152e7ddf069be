/*
 * Serializes the depth input as a one-field JSON object through Apollo's writer.
 */
package profile

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** The GraphQL input object that sets a profile's depth. */
data class DepthInput(val depth: Int) {
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.beginObject()
        writer.name("depth")
        // IntAdapter writes depth as a JSON number, so depth 3 gives {"depth":3}.
        IntAdapter.toJson(writer, customScalarAdapters, depth)
        writer.endObject()
    }
}
