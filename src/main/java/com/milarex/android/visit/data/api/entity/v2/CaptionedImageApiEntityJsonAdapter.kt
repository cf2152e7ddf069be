/*
 * Converts CaptionedImageApiEntity to and from JSON by hand, with both fields optional: an absent
 * key and a JSON null both leave a field null.
 */
package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes {"url": ..., "caption": ...}, either of them null; unknown keys are skipped. */
class CaptionedImageApiEntityJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<CaptionedImageApiEntity>() {
    private val options = JsonReader.Options.of("url", "caption")

    override fun fromJson(reader: JsonReader): CaptionedImageApiEntity {
        var url: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Peeking first lets a JSON null be consumed, because nextString would throw
                // JsonDataException on it.
                0 -> url = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                1 -> caption = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptionedImageApiEntity(url, caption)
    }

    override fun toJson(writer: JsonWriter, value: CaptionedImageApiEntity?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        // Moshi's JsonWriter omits a name whose value is null unless serializeNulls is set, so a
        // null url or caption may not appear in the output.
        writer.name("url").value(value.url)
        writer.name("caption").value(value.caption)
        writer.endObject()
    }
}
