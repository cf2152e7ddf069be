package app.util3

import app.richtext.RichTextBridge

/** The parsers of a post's body: [richText] reads the "lexical" format. */
class ContentParsers(@JvmField val richText: RichTextBridge)
