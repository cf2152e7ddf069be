package app.util3

import app.richtext.RichTextBridge
import jaldavan.JaldaVanParser

/** The parsers of a post's body: [richText] reads the "lexical" format, [jaldaVan] the "jaldavan" one. */
class ContentParsers(@JvmField val richText: RichTextBridge, @JvmField val jaldaVan: JaldaVanParser)
