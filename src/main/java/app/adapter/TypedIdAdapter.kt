/*
 * Converts a TypedId, holding __typename, id and a CompanyInfo fragment, to and from JSON.
 * fromJson reads the two named strings, rewinds the reader and always lets CompanyInfoMapper read
 * the fragment, with no typename condition. The missing-field checks run only after that. toJson
 * writes __typename and id, then lets CompanyInfoMapper write its fields into the same object.
 */
package app.adapter

import app.graphql.fragments.CompanyInfo
import app.graphql.fragments.CompanyInfoMapper
import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.TypedId
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object TypedIdAdapter : Adapter<TypedId> {
    /**
     * Index 0 is __typename and index 1 is id, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): TypedId {
        var __typename: String? = null
        var id: String? = null
        var fragment: CompanyInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind comes after the name loop, so CompanyInfoMapper starts from the rewound
        // position and not from where the loop ended.
        reader.rewind()
        fragment = CompanyInfoMapper.fromJson(reader, customScalarAdapters)
        // These checks follow the fragment read, so the fragment is parsed even when __typename or
        // id turns out to be missing.
        if (__typename == null) {
            ByteReader.missingValue(reader, "__typename")
        }
        if (id == null) {
            ByteReader.missingValue(reader, "id")
        }
        return TypedId(
            __typename = __typename,
            id = id,
            fragment = fragment
            )
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: TypedId,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment is written without a field name of its own, so its fields appear beside
        // __typename and id.
        CompanyInfoMapper.toJson(writer, customScalarAdapters, value.fragment)
    }
}
