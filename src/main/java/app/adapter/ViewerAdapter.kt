/*
 * Converts a ViewerData, made of an optional viewer and a list of occupation type trees, to and
 * from JSON. fromJson fills both fields in one name loop: viewer goes through a nullable-wrapped
 * ViewerMapper adapter, and the list is read element by element with OccupationTypeTreeAdapter.
 * Only the list is checked for absence. toJson writes viewer, then the list as a JSON array.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.OccupationTypeTree
import app.graphql.models.Viewer
import app.graphql.models.ViewerData
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters
import app.ui.helpers.ParseHelper

object ViewerAdapter : Adapter<ViewerData> {
    /**
     * Index 0 is viewer and index 1 is occupationTypeTrees, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer", "occupationTypeTrees")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): ViewerData {
        var viewer: Viewer? = null
        var occupationTypeTrees: List<OccupationTypeTree>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.nullable wraps the mapper adapter, and viewer gets no missing-value
                // check below, so a null or absent viewer is passed on as null.
                0 -> viewer = Adapters.nullable(Adapters.adapterOf(ViewerMapper, false)).fromJson(reader, customScalarAdapters)
                1 -> {
                    // The element adapter is created once per list and reused for every item.
                    val adapter = Adapters.adapterOf(
                        OccupationTypeTreeAdapter,
                        true,
                    )
                    // ParseHelper.beginList opens the array and returns the list to fill; items
                    // are then read while hasNext is true, and endArray closes the array.
                    val list: ArrayList<OccupationTypeTree> = ParseHelper.beginList(reader)
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    // An empty JSON array skips the item loop and still stores an empty, non-null
                    // list, so it is not reported as missing.
                    occupationTypeTrees = list
                }
                else -> break
            }
        }
        // Only occupationTypeTrees is checked here; if the key never appeared, the null is passed
        // to ByteReader.missingValue.
        if (occupationTypeTrees == null) {
            ByteReader.missingValue(reader, "occupationTypeTrees")
        }
        return ViewerData(
            viewer = viewer,
            occupationTypeTrees = occupationTypeTrees
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: ViewerData,
    ) {
        writer.name("viewer")
        Adapters.nullable(Adapters.adapterOf(ViewerMapper, false)).toJson(writer, customScalarAdapters, value.viewer)
        writer.name("occupationTypeTrees")
        val adapter = Adapters.adapterOf(
            OccupationTypeTreeAdapter,
            true,
        )
        // The array is written with writer.beginArray, and each element goes through the same
        // flagged OccupationTypeTreeAdapter used when reading; an empty list produces an empty
        // array.
        writer.beginArray()
        for (item in value.occupationTypeTrees) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
