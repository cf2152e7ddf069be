/*
 * Converts EnvironmentApiEntity to and from JSON by hand, reading each country object inline
 * rather than through another adapter. available_countries and default_country are required, while
 * user_country may be absent or null.
 */
package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads {"available_countries": [{"code": ...}], "user_country": ..., "default_country": ...};
 * unknown keys are skipped.
 */
class EnvironmentApiEntityJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<EnvironmentApiEntity>() {
    private val options = JsonReader.Options.of("available_countries", "user_country", "default_country")
    /**
     * These are the names matched inside each country object, where only code is kept.
     */
    private val codeOption = JsonReader.Options.of("code")

    override fun fromJson(reader: JsonReader): EnvironmentApiEntity {
        var countries: List<CountryApiEntity>? = null
        var userCountry: String? = null
        var defaultCountry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countries = readCountries(reader)
                // Peeking lets a JSON null through for the user's country; a null in either of the
                // other two fields throws.
                1 -> userCountry = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                2 -> defaultCountry = reader.nextString()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields fail only after the whole object is read, with the reader's path
        // at that point.
        return EnvironmentApiEntity(
            countries ?: throw JsonDataException("Required value 'available_countries' missing at ${reader.path}"),
            userCountry,
            defaultCountry ?: throw JsonDataException("Required value 'default_country' missing at ${reader.path}"),
        )
    }

    /**
     * Reads an array of country objects in order. An empty array gives an empty list, and an
     * object without code fails the whole read, e.g. [{"code":"jp"},{}] throws at the second
     * object.
     */
    private fun readCountries(reader: JsonReader): List<CountryApiEntity> {
        val countries = ArrayList<CountryApiEntity>()
        reader.beginArray()
        while (reader.hasNext()) {
            var code: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.selectName(codeOption) == 0) {
                    code = reader.nextString()
                } else {
                    reader.skipName()
                    reader.skipValue()
                }
            }
            reader.endObject()
            countries.add(CountryApiEntity(code ?: throw JsonDataException("Required value 'code' missing at ${reader.path}")))
        }
        reader.endArray()
        return countries
    }

    override fun toJson(writer: JsonWriter, value: EnvironmentApiEntity?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("available_countries").beginArray()
        value.countries.forEach { writer.beginObject().name("code").value(it.code).endObject() }
        writer.endArray()
        // With serializeNulls off, Moshi's JsonWriter drops this name when userCountry is null,
        // and that reads back as null too.
        writer.name("user_country").value(value.userCountry)
        writer.name("default_country").value(value.defaultCountry)
        writer.endObject()
    }
}
