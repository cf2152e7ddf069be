package lexical

/** The text styles of Lexical's format bits. */
enum class TextMark(val kind: Int) {
    StyleBold(1),
    StyleItalic(2),
    StyleStrikeThrough(4),
    StyleUnderline(8),
    StyleCode(16),
}
