/*
 * Converts a TypedIdFragment, holding __typename, id and a CompanyFragment, to and from JSON.
 * fromJson reads the two named strings, rewinds the reader and always lets CompanyFragmentMapper
 * read the fragment, with no typename condition. The missing-field checks run only after that.
 * toJson writes __typename and id, then has CompanyFragmentMapper write its fields into the same
 * object.
 */
package app.adapter

import app.graphql.fragments.CompanyFragment
import app.graphql.fragments.CompanyFragmentMapper
import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.TypedIdFragment
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object TypedIdFragmentAdapter : Adapter<TypedIdFragment> {
    /**
     * Index 0 is __typename and index 1 is id; the when branches depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): TypedIdFragment {
        var __typename: String? = null
        var id: String? = null
        var fragment: CompanyFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind comes after the name loop, so CompanyFragmentMapper starts from the rewound
        // position rather than where the loop stopped.
        reader.rewind()
        fragment = CompanyFragmentMapper.fromJson(reader, customScalarAdapters)
        // These checks come after the fragment read, so the fragment is parsed even when
        // __typename or id is missing.
        if (__typename == null) {
            ByteReader.missingValue(reader, "__typename")
        }
        if (id == null) {
            ByteReader.missingValue(reader, "id")
        }
        return TypedIdFragment(
            __typename = __typename,
            id = id,
            fragment = fragment
            )
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: TypedIdFragment,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No field name precedes the fragment, so its fields are written into the same object as
        // __typename and id.
        CompanyFragmentMapper.toJson(writer, customScalarAdapters, value.fragment)
    }
}
