// Stand-in for ZXing's Data Matrix EncoderContext (ZXing is not served): the message (input), the
// codewords written so far (output), the read position, the encoding to switch to next (state,
// -1 for none), the characters skipped at the end (pad) and the symbol chosen for the current length
// (bounds, end being its data capacity). seek(length) picks the smallest square symbol whose
// capacity holds length codewords.
package encoder

class ChunkReader(@JvmField val input: String) {
    class Bounds(@JvmField val end: Int)

    @JvmField
    val output: StringBuilder = StringBuilder(input.length)

    @JvmField
    var position: Int = 0

    @JvmField
    var state: Int = -1

    @JvmField
    var pad: Int = 0

    @JvmField
    var bounds: Bounds? = null

    fun hasNext(): Boolean = position < input.length - pad

    fun nextChar(): Char = input[position]

    fun seek(length: Int) {
        val current = bounds
        if (current == null || length > current.end) {
            val capacity = DATA_CAPACITIES.firstOrNull { it >= length }
                ?: throw IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: $length")
            bounds = Bounds(capacity)
        }
    }

    private companion object {
        /** Data capacities of the square Data Matrix symbols, 10x10 to 144x144. */
        val DATA_CAPACITIES = intArrayOf(
            3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816,
            1050, 1304, 1558
        )
    }
}
