// Stand-in for com.squareup.moshi.JsonReader under the name the app's generated Java adapters use:
// hands every call on to the served reader.
package moshi

import options.Options

class JsonReader(@JvmField val reader: com.squareup.moshi.JsonReader) {
    val path: String
        get() = reader.path

    fun beginObject() = reader.beginObject()

    fun endObject() = reader.endObject()

    fun hasNext(): Boolean = reader.hasNext()

    fun selectName(options: Options): Int = reader.selectName(options.options)

    fun skipName() = reader.skipName()

    fun skipValue() = reader.skipValue()
}
