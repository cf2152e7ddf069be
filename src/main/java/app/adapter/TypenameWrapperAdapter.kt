/*
 * Converts a TypenameWrapper, holding __typename and a summary, to and from JSON. fromJson reads
 * __typename by name, rewinds the reader and always lets ProfileSummaryMapper read the summary,
 * with no typename condition. Only then does it report a missing __typename. toJson writes
 * __typename and then the summary's fields into the same object.
 */
package app.adapter

import app.graphql.fragments.ProfileSummaryMapper
import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.TypenameWrapper
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object TypenameWrapperAdapter : Adapter<TypenameWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): TypenameWrapper {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                {
                    break
                }
            }
        }
        // The rewind follows the name loop, so ProfileSummaryMapper starts from the rewound
        // position; the summary is read whether or not __typename was found.
        reader.rewind()
        val summary = ProfileSummaryMapper.fromJson(reader, customScalarAdapters)
        // This check comes after the summary read, so a missing __typename is reported only once
        // the summary has been parsed.
        if (__typename == null) {
            ByteReader.missingValue(reader, "__typename")
        }
        return TypenameWrapper(
            __typename = __typename,
            summary = summary
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: TypenameWrapper,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The summary is written without a field name, so its fields sit beside __typename in the
        // same object.
        ProfileSummaryMapper.toJson(writer, customScalarAdapters, value.summary)
    }
}
