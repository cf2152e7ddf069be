/*
 * Converts ProjectFilterItemsStateApiEntity to and from JSON by hand, and hands the
 * occupation_types array to the list adapter Moshi gives for OccupationTypeApiEntity.
 */
package com.milarex.android.visit.data.api.entity.v1

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes {"occupation_types": [...]}; unknown keys are skipped. */
class ProjectFilterItemsStateApiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectFilterItemsStateApiEntity>() {
    private val options = JsonReader.Options.of("occupation_types")
    /**
     * Looked up once when the adapter is made, so every read and write reuses it.
     */
    private val typesAdapter: JsonAdapter<List<OccupationTypeApiEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OccupationTypeApiEntity::class.java))

    override fun fromJson(reader: JsonReader): ProjectFilterItemsStateApiEntity {
        var types: List<OccupationTypeApiEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, so the last one read wins.
                0 -> types = typesAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming a name it does not match, so both
                    // the name and then its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key, or a list the adapter reads as null, ends in JsonDataException with the
        // reader's path.
        return ProjectFilterItemsStateApiEntity(
            types ?: throw JsonDataException("Required value 'occupation_types' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProjectFilterItemsStateApiEntity?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("occupation_types")
        typesAdapter.toJson(writer, value.occupationTypes)
        writer.endObject()
    }
}
