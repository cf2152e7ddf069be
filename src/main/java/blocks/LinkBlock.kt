package blocks

/** A block of content embedded from another site. */
typealias LinkBlock = content.Embed
