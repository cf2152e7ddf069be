package sources

/** A source whose current value can be read. */
interface ValueSource {
    fun currentValue(): Any?
}
