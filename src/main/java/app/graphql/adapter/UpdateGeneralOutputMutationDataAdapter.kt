/*
 * Converts the partial general-output update mutation's data object to and from
 * DataPartialUpdateGeneralOutput. Reading collects the data object's fields into a generic map and
 * then walks two nested objects by name. Writing rebuilds the same nesting as plain maps and hands
 * it to AnyAdapter, keeping only __typename and uuid.
 */
package app.graphql.adapter

import app.graphql.models.DataPartialUpdateGeneralOutput
import app.graphql.models.GeneralOutput
import app.graphql.models.PartialUpdateGeneralOutput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.JsonFields

/**
 * Reads and writes the fields of partialUpdateGeneralOutput { generalOutput { __typename
 * ...GeneralOutputFragment uuid } }, inside the data object (the operation wraps it with obj()).
 */
object UpdateGeneralOutputMutationDataAdapter : Adapter<DataPartialUpdateGeneralOutput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataPartialUpdateGeneralOutput {
        val fields = mutableMapOf<String, Any?>()
        // Every field of the data object is read as a generic JSON value, whatever its name. A
        // name that appears twice keeps its last value.
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Walks into partialUpdateGeneralOutput, then generalOutput. Only __typename and uuid
        // reach the model, so any other fields selected by the fragment are dropped here.
        val output = JsonFields(fields).obj("partialUpdateGeneralOutput").obj("generalOutput")
        return DataPartialUpdateGeneralOutput(PartialUpdateGeneralOutput(GeneralOutput(output.string("__typename"), output.string("uuid"))))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataPartialUpdateGeneralOutput) {
        val output = value.partialUpdateGeneralOutput.generalOutput
        writer.name("partialUpdateGeneralOutput")
        // Only the two kept fields are written, nested as in the response. A value read by
        // fromJson therefore writes back without the fragment's other fields.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("generalOutput" to mapOf("__typename" to output.__typename, "uuid" to output.uuid)))
    }
}
