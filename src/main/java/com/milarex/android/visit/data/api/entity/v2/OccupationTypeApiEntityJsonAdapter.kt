/*
 * Converts an occupation type between JSON and OccupationTypeApiEntity by hand, with Moshi's
 * streaming reader and writer. fromJson gathers both fields, in any order, into nullable locals
 * and builds the entity only after the object closes, so a missing field becomes a
 * JsonDataException; toJson writes the same two keys back.
 */
package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes {"id": ..., "name": ...}; unknown keys are skipped. */
class OccupationTypeApiEntityJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<OccupationTypeApiEntity>() {
    /**
     * selectName returns an option's position: 0 for "id", 1 for "name", and -1 for any other key.
     */
    private val options = JsonReader.Options.of("id", "name")

    override fun fromJson(reader: JsonReader): OccupationTypeApiEntity {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> id = reader.nextLong()
                1 -> name = reader.nextString()
                else -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OccupationTypeApiEntity(
            id ?: throw JsonDataException("Required value 'id' missing at ${reader.path}"),
            name ?: throw JsonDataException("Required value 'name' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: OccupationTypeApiEntity?) {
        // A null entity is rejected instead of being written as JSON null.
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("name").value(value.name)
        writer.endObject()
    }
}
