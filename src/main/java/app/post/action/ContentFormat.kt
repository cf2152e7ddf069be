package app.post.action

/** The formats a post's body comes in. */
enum class ContentFormat { JALDAVAN, LEXICAL }
