package app.post.action

/** The inline styles of a text block, in the order the span mapping reads their ordinals. */
enum class InlineStyle {
    BOLD,
    CODE,
    ITALIC,
    STRIKETHROUGH,
    UNDERLINE,
}
