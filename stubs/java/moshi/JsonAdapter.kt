// Stand-in for com.squareup.moshi.JsonAdapter under the name the app's generated Java adapters
// extend: a served JsonAdapter whose reading and writing go through the moshi.* reader and writer.
package moshi

abstract class JsonAdapter<T> : com.squareup.moshi.JsonAdapter<T>() {
    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value: T?)

    override fun fromJson(reader: com.squareup.moshi.JsonReader): T? = fromJson(JsonReader(reader))

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: T?) = toJson(JsonWriter(writer), value)

    /** A served adapter seen through the moshi.* reader and writer. */
    internal class Of<T>(private val delegate: com.squareup.moshi.JsonAdapter<T>) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader.reader)

        override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer.writer, value)
    }
}
