/*
 * Holds the single userId argument of ProfileQuery and writes it as a JSON object.
 * ProfileQuery.serializeVariables calls it right after writing the input name.
 */
package app.analytics.events

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The GraphQL input object that picks whose profile ProfileQuery loads.
 */
data class ProfileQueryInput(
    val userId: String,
) {
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.beginObject()
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.endObject()
    }
}
