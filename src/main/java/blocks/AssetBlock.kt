package blocks

/** A block linking to a file. */
typealias AssetBlock = content.Link
