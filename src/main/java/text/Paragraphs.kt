package text

/** The laid-out lines of a text: each line's top and bottom. */
interface Paragraphs {
    fun lineTop(line: Int): Float

    fun lineBottom(line: Int): Float
}
