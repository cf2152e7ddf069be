/*
 * Loads one page of discover sections for an optional path and maps the nested connection into
 * Kotlin types. Each of these types reads itself from JsonFields and writes itself back to a map.
 * The adapter hands discover to Discover.read. That reads pageInfo and the edges and passes each
 * node's content to Content.read, which calls Feed.read or Card.read. The toMap methods walk the
 * same tree in reverse. rootField builds its selections from shared pieces, so feed and card ask
 * for the same text, header and footer fields. Adding a field means changing read, toMap,
 * rootField and OPERATION_DOCUMENT together.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Loads one page of the discover sections under [path]. Each section's content is either a feed
 * (with items) or a single card.
 */
data class SectionsPageQuery(
    val path: Optional<String?>,
) : Query<SectionsPageQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only a present path is sent; Present(null) sends an explicit null.
        if (path is Optional.Present) {
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, path.value)
        }
    }

    /**
     * A missing discover reads as a null Data.discover and is written back as null under discover.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("discover")?.let(Discover::read)) },
        write = { data -> mapOf("discover" to data.discover?.toMap()) },
    )

    /**
     * header, footer and texts are built once and reused in both feed and card. Changing one of
     * them changes both selections.
     */
    override fun rootField(): CompiledField {
        val header = GraphqlSchema.field(
            "header",
            GraphqlSchema.Header.notNull(),
            selections = listOf(GraphqlSchema.field("style", GraphqlSchema.String.notNull())),
        )
        val footer = GraphqlSchema.field(
            "footer",
            GraphqlSchema.Footer.notNull(),
            selections = listOf(GraphqlSchema.field("action", GraphqlSchema.String)),
        )
        val texts = listOf(
            GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
            GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("subtitle", GraphqlSchema.String),
            GraphqlSchema.field("description", GraphqlSchema.String),
        )
        // feed is the only branch with items, a non-null list of non-null FeedItem. card has no
        // items field.
        val feed = GraphqlSchema.field(
            "feed",
            GraphqlSchema.Feed,
            selections = texts + listOf(
                GraphqlSchema.field(
                    "items",
                    GraphqlSchema.FeedItem.notNull().list().notNull(),
                    selections = listOf(GraphqlSchema.field("value", GraphqlSchema.String.notNull())),
                ),
                header,
                footer,
            ),
        )
        val card = GraphqlSchema.field("card", GraphqlSchema.Card, selections = texts + listOf(header, footer))
        // edges is a nullable list whose entries may also be null, which is why Discover.edges is
        // List<Edge?>?.
        val discover = GraphqlSchema.field(
            "discover",
            GraphqlSchema.Discover,
            mapOf("path" to GraphqlSchema.variable("path")),
            listOf(
                GraphqlSchema.field(
                    "pageInfo",
                    GraphqlSchema.PageInfo.notNull(),
                    selections = listOf(
                        GraphqlSchema.field("endCursor", GraphqlSchema.String),
                        GraphqlSchema.field("hasNextPage", GraphqlSchema.Boolean.notNull()),
                    ),
                ),
                GraphqlSchema.field(
                    "edges",
                    GraphqlSchema.DiscoverEdge.list(),
                    selections = listOf(
                        GraphqlSchema.field(
                            "node",
                            GraphqlSchema.DiscoverNode,
                            selections = listOf(
                                GraphqlSchema.field("content", GraphqlSchema.ForYou, selections = listOf(feed, card)),
                            ),
                        ),
                    ),
                ),
            ),
        )
        return CompiledField.Builder("data", GraphqlSchema.Query).selections(listOf(discover)).build()
    }

    data class Data(
        val discover: Discover?,
    ) : Query.Data

    data class Discover(
        val pageInfo: PageInfo,
        val edges: List<Edge?>?,
    ) {
        /**
         * Nulls are kept at every level. A null edge stays null, a null node is written as null,
         * and a null content is written as null under its node. The written map therefore keeps
         * the nesting that was read.
         */
        fun toMap(): Map<String, Any?> = mapOf(
            "pageInfo" to mapOf("endCursor" to pageInfo.endCursor, "hasNextPage" to pageInfo.hasNextPage),
            "edges" to edges?.map { edge ->
                edge?.let { mapOf("node" to it.node?.let { node -> mapOf("content" to node.content?.toMap()) }) }
            },
        )

        companion object {
            // pageInfo is required. Edges and everything below them may be null and are kept
            // rather than dropped, so an edges list of [null, edge] keeps its size of 2.
            fun read(fields: JsonFields): Discover {
                val pageInfo = fields.obj("pageInfo")
                return Discover(
                    PageInfo(pageInfo.stringOrNull("endCursor"), pageInfo.boolean("hasNextPage")),
                    fields.objListOrNull("edges")?.map { edge ->
                        edge?.let { Edge(it.objOrNull("node")?.let { node -> Node(node.objOrNull("content")?.let(Content::read)) }) }
                    },
                )
            }
        }
    }

    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
    )

    data class Edge(
        val node: Node?,
    )

    data class Node(
        val content: Content?,
    )

    /** The section's content: a feed when it has items, otherwise a card. */
    data class Content(
        val feed: Feed?,
        val card: Card?,
    ) {
        /**
         * Both keys are always written, with null for the branch that is missing.
         */
        fun toMap(): Map<String, Any?> = mapOf("feed" to feed?.toMap(), "card" to card?.toMap())

        companion object {
            // Reads the two branches independently. Nothing here requires exactly one of feed and
            // card, so both or neither may be set.
            fun read(fields: JsonFields) = Content(
                fields.objOrNull("feed")?.let(Feed::read),
                fields.objOrNull("card")?.let(Card::read),
            )
        }
    }

    data class Feed(
        val id: String,
        val title: String,
        val subtitle: String?,
        val description: String?,
        val items: List<Item>,
        val header: Header,
        val footer: Footer,
    ) {
        /**
         * Writes header and footer as nested objects holding only style and action, the only
         * fields selected for them.
         */
        fun toMap(): Map<String, Any?> = mapOf(
            "id" to id,
            "title" to title,
            "subtitle" to subtitle,
            "description" to description,
            "items" to items.map { mapOf("value" to it.value) },
            "header" to mapOf("style" to header.style),
            "footer" to mapOf("action" to footer.action),
        )

        companion object {
            // id, title, items, header and its style are required, and the footer object must be
            // present. subtitle, description and footer.action may be null.
            fun read(fields: JsonFields) = Feed(
                fields.string("id"),
                fields.string("title"),
                fields.stringOrNull("subtitle"),
                fields.stringOrNull("description"),
                fields.objList("items").map { Item(it.string("value")) },
                Header(fields.obj("header").string("style")),
                Footer(fields.obj("footer").stringOrNull("action")),
            )
        }
    }

    data class Card(
        val id: String,
        val title: String,
        val subtitle: String?,
        val description: String?,
        val header: Header,
        val footer: Footer,
    ) {
        fun toMap(): Map<String, Any?> = mapOf(
            "id" to id,
            "title" to title,
            "subtitle" to subtitle,
            "description" to description,
            "header" to mapOf("style" to header.style),
            "footer" to mapOf("action" to footer.action),
        )

        companion object {
            // Reads the same fields as Feed.read except items, with the same required and nullable
            // ones.
            fun read(fields: JsonFields) = Card(
                fields.string("id"),
                fields.string("title"),
                fields.stringOrNull("subtitle"),
                fields.stringOrNull("description"),
                Header(fields.obj("header").string("style")),
                Footer(fields.obj("footer").stringOrNull("action")),
            )
        }
    }

    data class Item(
        val value: String,
    )

    data class Header(
        val style: String,
    )

    data class Footer(
        val action: String?,
    )

    companion object {
        const val OPERATION_ID: String = "50989fe8d195667e60794ab5bb94742ced9aeb9bcdd54309797b306aa5c55c6e"

        const val OPERATION_DOCUMENT: String =
            "query SectionsPage(\$path: String) { discover(path: \$path) { pageInfo { endCursor hasNextPage } edges { node { content { feed { id title subtitle description items { value } header { style } footer { action } } card { id title subtitle description header { style } footer { action } } } } } } }"

        const val OPERATION_NAME: String = "SectionsPage"
    }
}
