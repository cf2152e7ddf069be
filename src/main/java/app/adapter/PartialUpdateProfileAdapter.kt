/*
 * Converts a PartialUpdateProfileData to and from JSON with a single field, partialUpdateProfile,
 * whose content PartialUpdateProfileMapper handles through Adapters.adapterOf. fromJson reads the
 * field in a name loop, hands an absent value to ByteReader.missingValue, then builds the data
 * object. toJson writes the field back.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.PartialUpdateProfile
import app.graphql.models.PartialUpdateProfileData
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object PartialUpdateProfileAdapter : Adapter<PartialUpdateProfileData> {
    val RESPONSE_NAMES: List<String> = listOf("partialUpdateProfile")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext, 
        ): PartialUpdateProfileData {
        var partialUpdateProfile: PartialUpdateProfile? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // adapterOf gets false here, where some sibling adapters pass true; toJson passes the
            // same false so reading and writing stay matched.
            0 -> partialUpdateProfile = Adapters.adapterOf(PartialUpdateProfileMapper, false).fromJson(reader, customScalarAdapters)
            else ->
                break
        }
    }
    // If no partialUpdateProfile key was matched, the variable is still null and is handed to
    // ByteReader.missingValue before construction.
    if (partialUpdateProfile == null) {
        ByteReader.missingValue(reader, "partialUpdateProfile")
    }
    return PartialUpdateProfileData(
        partialUpdateProfile = partialUpdateProfile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: PartialUpdateProfileData,
    ) {
        writer.name("partialUpdateProfile")
        Adapters.adapterOf(PartialUpdateProfileMapper, false).toJson(writer, customScalarAdapters, value.partialUpdateProfile)
    }
}
