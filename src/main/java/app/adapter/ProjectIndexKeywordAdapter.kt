/*
 * Decodes a ProjectIndexKeyword by reading its __typename first. It then reads the
 * ProjectIndexPageKeyword fragment only when ComposeHelpers.matchesFilter accepts that type
 * condition for the typename. A non-matching object yields a keyword whose fragment is null.
 * toJson writes __typename and then the fragment's fields into the same object when a fragment is
 * present.
 */
package app.adapter

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.ProjectIndexKeyword
import app.graphql.models.ProjectIndexKeywordFragment
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters
import app.ui.helpers.ComposeHelpers

/**
 * Adapter for [ProjectIndexKeyword]. The `ProjectIndexPageKeyword` inline fragment is read
 * only when the `__typename` of the object matches it.
 */
object ProjectIndexKeywordAdapter : Adapter<ProjectIndexKeyword> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): ProjectIndexKeyword {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException if no __typename key was matched, because the
        // fragment decision below needs it.
        check(__typename != null) { "__typename was not found" }
        val knowntypenames = customScalarAdapters.types
        val t_mapdata = customScalarAdapters.names
        var fragment: ProjectIndexKeywordFragment? = null
        // matchesFilter gets the single-condition filter together with the context's types and
        // names; only a true result leads to the fragment being read.
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("ProjectIndexPageKeyword"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        // The reader is rewound first, so ProjectIndexKeywordFragmentMapper starts from the
        // rewound position rather than where the __typename loop stopped.
        fragment = ProjectIndexKeywordFragmentMapper.fromJson(reader, customScalarAdapters)
        }
        return ProjectIndexKeyword(
            __typename = __typename,
            fragment = fragment
            )
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: ProjectIndexKeyword,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name precedes the fragment, so its mapper writes into the current object; a
        // null fragment adds nothing after __typename.
        value.fragment?.let { 
          ProjectIndexKeywordFragmentMapper.toJson(writer, customScalarAdapters, it)
        }
    }
}
