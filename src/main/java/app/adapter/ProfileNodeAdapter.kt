/*
 * Converts a ProfileNode, made of an id string, a nested ProfileRef and a __typename string, to
 * and from JSON. fromJson fills the three fields in one name loop, in whatever order the keys
 * arrive. It then passes each field that is still null to ByteReader.missingValue. toJson writes
 * the fields in list order, using ProfileRefAdapter for the nested value.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.ProfileNode
import app.graphql.models.ProfileRef
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object ProfileNodeAdapter : Adapter<ProfileNode> {
    /**
     * The position in this list is the value selectName returns, so 0 is id, 1 is profile and 2 is
     * __typename; reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "profile", "__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext, 
        ): ProfileNode {
        var id: String? = null
        var profile: ProfileRef? = null
        var __typename: String? = null
        // The label lets the else branch leave the outer while loop directly from inside the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> profile = Adapters.adapterOf(ProfileRefAdapter, true).fromJson(reader, customScalarAdapters)
                2 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
    }
    // The three null checks run in the order id, profile, __typename, and each one receives the
    // reader and the name of its field.
    if (id == null) {
        ByteReader.missingValue(reader, "id")
    }
    if (profile == null) {
        ByteReader.missingValue(reader, "profile")
    }
    if (__typename == null) {
        ByteReader.missingValue(reader, "__typename")
    }
    return ProfileNode(
        id = id,
        profile = profile,
        __typename = __typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: ProfileNode,
    ) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("profile")
        Adapters.adapterOf(ProfileRefAdapter, true).toJson(writer, customScalarAdapters, value.profile)
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
