package blocks

/** A block linking to another entry of the site. */
typealias EntryLinkBlock = content.LinkCard
