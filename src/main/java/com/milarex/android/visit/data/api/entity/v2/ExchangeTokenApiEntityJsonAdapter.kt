/*
 * Converts ExchangeTokenApiEntity to and from JSON by hand, and both fields are required.
 */
package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes {"access_token": ..., "user_id": ...}; unknown keys are skipped. */
class ExchangeTokenApiEntityJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ExchangeTokenApiEntity>() {
    private val options = JsonReader.Options.of("access_token", "user_id")

    override fun fromJson(reader: JsonReader): ExchangeTokenApiEntity {
        var accessToken: String? = null
        // A nullable Long lets an absent user_id be told apart from any real value, including 0.
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws JsonDataException from nextString; nextString also
                // accepts a number and returns its text.
                0 -> accessToken = reader.nextString()
                // nextLong also parses a quoted number such as "42", and throws on a fraction or
                // on a value outside Long's range.
                1 -> userId = reader.nextLong()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails with JsonDataException naming the key and the path.
        return ExchangeTokenApiEntity(
            accessToken ?: throw JsonDataException("Required value 'access_token' missing at ${reader.path}"),
            userId ?: throw JsonDataException("Required value 'user_id' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: ExchangeTokenApiEntity?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("access_token").value(value.accessToken)
        writer.name("user_id").value(value.userId)
        writer.endObject()
    }
}
