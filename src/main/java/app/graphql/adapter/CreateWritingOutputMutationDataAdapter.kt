/*
 * Converts the createWritingOutput mutation's data to and from JSON. fromJson reads every field of
 * the current object into a map with AnyAdapter, then walks createWritingOutput and writingOutput
 * through JsonFields. toJson writes the same path back. The reader must already be inside the data
 * object when fromJson starts.
 */
package app.graphql.adapter

import app.graphql.fragment.WritingOutputFragment
import app.graphql.models.CreateWritingOutput
import app.graphql.models.DataCreateWritingOutput
import app.graphql.models.WritingOutput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.JsonFields

/**
 * Reads and writes the fields of createWritingOutput { writingOutput { __typename
 * ...WritingOutputFragment uuid } }, inside the data object (the operation wraps it with obj()).
 */
object CreateWritingOutputMutationDataAdapter : Adapter<DataCreateWritingOutput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataCreateWritingOutput {
        val fields = mutableMapOf<String, Any?>()
        // Reads each remaining name and value pair generically; a name that repeats keeps its last
        // value.
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        val output = JsonFields(fields).obj("createWritingOutput").obj("writingOutput")
        // The fragment is built from the same uuid, so the output and its fragment always share
        // one uuid.
        return DataCreateWritingOutput(CreateWritingOutput(WritingOutput(output.string("__typename"), output.string("uuid"), WritingOutputFragment(output.string("uuid")))))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataCreateWritingOutput) {
        val output = value.createWritingOutput.writingOutput
        writer.name("createWritingOutput")
        // Only __typename and uuid are written under writingOutput.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("writingOutput" to mapOf("__typename" to output.__typename, "uuid" to output.uuid)))
    }
}
