package parsing

/** A parser's input and its position: what is left to parse. */
class ParseInput(private val input: CharSequence, @JvmField var position: Int = 0) {
    fun remaining(): CharSequence = input.subSequence(position, input.length)
}
