package jaldavan

import com.milarex.visit.app.shared.jaldavan.`JaldaVan$EntityRange$$serializer`
import com.milarex.visit.app.shared.jaldavan.`JaldaVan$InlineStyleRange$$serializer`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/*
 * A JaldaVan document as its JSON has it (see JaldaVanParser, which reads the same JSON as a tree):
 * {"blocks": [...], "entityMap": {...}}.
 */

/** A block: its key, text, type and depth, and the ranges of its inline styles and of its entities. */
@Serializable
@SerialName("com.milarex.visit.app.shared.jaldavan.JaldaVan.Block")
class Block(
    val key: String,
    val text: String = "",
    val type: String = "unstyled",
    val depth: Int = 0,
    val inlineStyleRanges: List<@Serializable(with = InlineStyleRangeSerializer::class) InlineStyleRange> = emptyList(),
    val entityRanges: List<@Serializable(with = EntityRangeSerializer::class) EntityRange> = emptyList(),
)

/** An entity of the entity map: its type (LINK, IMAGE, EMBED_IFRAME, ...) and data. */
@Serializable
@SerialName("com.milarex.visit.app.shared.jaldavan.JaldaVan.Entity")
class Entity(val type: String, val data: JsonObject = JsonObject(emptyMap()))

/** The whole document: the blocks, and the entities their entity ranges name by key. */
@Serializable
@SerialName("com.milarex.visit.app.shared.jaldavan.JaldaVan.Content")
class Content(val blocks: List<Block>, val entityMap: Map<String, Entity> = emptyMap())

/** The ranges' generated serializers, as the plugin takes them. */
internal object InlineStyleRangeSerializer : KSerializer<InlineStyleRange> by `JaldaVan$InlineStyleRange$$serializer`.INSTANCE

internal object EntityRangeSerializer : KSerializer<EntityRange> by `JaldaVan$EntityRange$$serializer`.INSTANCE
