/*
 * Fetches the sections listed under one path and maps each section to an id and a title, keeping
 * the server's order. The path is the only variable. rootField mirrors OPERATION_DOCUMENT, and the
 * adapter converts between the JSON list and Data.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Loads the sections shown under [path], in the server's order.
 */
data class SectionListQuery(
    val path: String,
) : Query<SectionListQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The document types path as String!, so it is always written and never null.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, path)
    }

    /**
     * sections is read with objList, with no null filtering. This matches the non-null list of
     * non-null Section declared in rootField. Write adds __typename Section to each entry, which
     * read does not look at.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            Data(fields.objList("sections").map { section -> Section(section.string("id"), section.string("title")) })
        },
        write = { data ->
            mapOf("sections" to data.sections.map { mapOf("__typename" to "Section", "id" to it.id, "title" to it.title) })
        },
    )

    /**
     * id is typed ID in the schema, but the adapter reads it as a plain string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "sections",
                    GraphqlSchema.Section.notNull().list().notNull(),
                    mapOf("path" to GraphqlSchema.variable("path")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                    ),
                ),
            ),
        )
        .build()

    data class Data(
        val sections: List<Section>,
    ) : Query.Data

    data class Section(
        val id: String,
        val title: String,
    )

    companion object {
        const val OPERATION_ID: String = "0fc8e8a36cf4af8f5a500bcbb1340e1d69e1c4d1f59696e734cd65fb9c47d3fe"

        const val OPERATION_DOCUMENT: String =
            "query SectionList(\$path: String!) { sections(path: \$path) { __typename id title } }"

        const val OPERATION_NAME: String = "SectionList"
    }
}
