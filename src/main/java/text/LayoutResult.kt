package text

/** A laid-out text: which line holds an offset, and each line's horizontal extent. */
interface LayoutResult {
    val paragraphs: Paragraphs

    fun lineForOffset(offset: Int): Int

    fun lineLeft(line: Int): Float

    fun lineRight(line: Int): Float
}
