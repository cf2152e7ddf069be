// Stand-in for com.squareup.moshi.JsonWriter under the name the app's generated Java adapters use:
// hands every call on to the served writer.
package moshi

class JsonWriter(@JvmField val writer: com.squareup.moshi.JsonWriter) {
    fun beginObject(): JsonWriter = apply { writer.beginObject() }

    fun endObject(): JsonWriter = apply { writer.endObject() }

    fun name(name: String): JsonWriter = apply { writer.name(name) }
}
