/*
 * Turns a post body into PostBlock values by walking the JSON tree directly. parse reads the
 * entity map once and hands it, with each block, to block. block resolves the entity ranges
 * against the map, keeps the inline styles it knows and the LINK ranges, and then picks a block
 * class by "type". "atomic" blocks go to atomic, which decodes the data of their first entity into
 * a typed embed class. Lookup and shape failures all surface as JaldaVanException.
 */
package jaldavan

import app.post.action.EmbedIframe
import app.post.action.EmbedOther
import app.post.action.EmbedProject
import app.post.action.InlineStyle
import app.post.action.InlineStyleRange
import app.post.action.Link
import app.post.action.PostBlock
import app.post.action.UnorderedListItem
import app.post.action.Unstyled
import app.post.action.Unsupported
import content.Blockquote
import content.CodeBlock
import content.Divider
import content.Embed
import content.HeaderOne
import content.HeaderTwo
import content.Image
import content.LinkCard
import content.OrderedListItem
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a post body in the "jaldavan" format: {"blocks": [...], "entityMap": {...}}. Each block has a
 * key, text, type, depth, inlineStyleRanges (style, offset, length) and entityRanges (key, offset,
 * length) into the entity map; an entity is {"type", "data"}. LINK entities are the links of a text
 * block; an "atomic" block shows its first entity: IMAGE, EMBED_IFRAME, EMBED_OTHER, EMBED_PROJECT.
 */
class JaldaVanParser {
    /**
     * ignoreUnknownKeys lets decodeFromJsonElement in atomic skip data fields that the embed
     * classes do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Throws(JaldaVanException::class)
    fun parse(body: String): List<PostBlock> = try {
        val content = json.parseToJsonElement(body).jsonObject
        // A body without an entityMap gets an empty one, so every entity range finds no entity and
        // is dropped.
        val entities = content["entityMap"]?.jsonObject ?: JsonObject(emptyMap())
        content.getValue("blocks").jsonArray.map { block(it.jsonObject, entities) }
    } catch (e: SerializationException) {
        throw JaldaVanException("JaldaVan parse failed.", e)
    } catch (e: IllegalArgumentException) {
        throw JaldaVanException("JaldaVan parse failed.", e)
    } catch (e: NoSuchElementException) {
        throw JaldaVanException("JaldaVan parse failed.", e)
    }

    private fun block(block: JsonObject, entities: JsonObject): PostBlock {
        // "key" is required. A missing "text" becomes an empty string, and a missing or
        // non-integer "depth" becomes 0.
        val key = block.getValue("key").jsonPrimitive.content
        val text = block["text"]?.jsonPrimitive?.content.orEmpty()
        val depth = block["depth"]?.jsonPrimitive?.intOrNull ?: 0
        // Ranges into the entity map: (entity, offset, length).
        val ranges = block["entityRanges"]?.jsonArray.orEmpty().map { it.jsonObject }.mapNotNull { range ->
            entities[range.getValue("key").jsonPrimitive.content]?.jsonObject?.let {
                // A range whose key is not in the entity map is dropped by mapNotNull. For a range
                // that matches, offset and length must be present integers.
                Triple(it, range.getValue("offset").jsonPrimitive.int, range.getValue("length").jsonPrimitive.int)
            }
        }
        // Styles match only by exact enum name, so "BOLD" is kept while "bold" is dropped.
        val styles: List<Any> = block["inlineStyleRanges"]?.jsonArray.orEmpty().map { it.jsonObject }.mapNotNull { range ->
            // Styles the app does not draw are left out.
            InlineStyle.entries.firstOrNull { it.name == range.getValue("style").jsonPrimitive.content }
                ?.let { InlineStyleRange(it, range.getValue("offset").jsonPrimitive.int, range.getValue("length").jsonPrimitive.int) }
        }
        // Only LINK entities become links, and each one must carry data.url or parsing of the
        // whole body fails.
        val links: List<Any> = ranges.filter { type(it.first) == "LINK" }
            .map { (entity, offset, length) -> Link(offset, length, data(entity).getValue("url").jsonPrimitive.content) }
        // A missing type counts as unstyled. Only the two list kinds keep depth. Any other unknown
        // type becomes Unsupported with the type named in its message.
        return when (val type = block["type"]?.jsonPrimitive?.content) {
            "unstyled", null -> Unstyled(key, text, styles, links)
            "header-one" -> HeaderOne(key, text, styles, links)
            "header-two" -> HeaderTwo(key, text, styles, links)
            "unordered-list-item" -> UnorderedListItem(key, depth, text, styles, links)
            "ordered-list-item" -> OrderedListItem(key, depth, text, styles, links)
            "blockquote" -> Blockquote(key, text, styles, links)
            "code-block" -> CodeBlock(key, text, styles, links)
            "atomic" -> atomic(key, text, ranges.firstOrNull()?.first)
            else -> Unsupported(key, text, "<block: $type> is not supported")
        }
    }

    /**
     * Only the first resolved entity range counts. With none, entity is null, type is null and the
     * result is Unsupported "<entity: null>". DIVIDER reads no data.
     */
    private fun atomic(key: String, text: String, entity: JsonObject?): PostBlock {
        val data = entity?.let(::data)
        return when (val type = entity?.let(::type)) {
            "IMAGE" -> json.decodeFromJsonElement<app.post.action.Image>(data!!)
                .let { Image(key, key, it.src, null, "", "image", it.src.substringAfterLast('/')) }
            "EMBED_IFRAME" -> json.decodeFromJsonElement<EmbedIframe>(data!!).let { Embed(key, "iframe", null, it.iframe_link, null) }
            "EMBED_OTHER" -> json.decodeFromJsonElement<EmbedOther>(data!!).let { LinkCard(key, it.title, it.description, it.url) }
            "EMBED_PROJECT" -> json.decodeFromJsonElement<EmbedProject>(data!!)
                .let { LinkCard(key, it.project.title, "${it.project.company_name} · ${it.project.what_description}", it.url) }
            "DIVIDER" -> Divider(key)
            else -> Unsupported(key, text, "<entity: $type> is not supported")
        }
    }

    /**
     * Null when the entity has no "type", which atomic treats as unsupported.
     */
    private fun type(entity: JsonObject) = entity["type"]?.jsonPrimitive?.content

    private fun data(entity: JsonObject) = entity.getValue("data").jsonObject
}
