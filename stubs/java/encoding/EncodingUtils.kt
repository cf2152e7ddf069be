// Stand-in for helpers of ZXing's Data Matrix HighLevelEncoder (ZXing is not served).
package encoding

object EncodingUtils {
    /** Fails on a character the current encodation cannot represent. */
    @JvmStatic
    fun reportIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code).padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $c (0x$hex)")
    }

    /**
     * How many of the count characters from position can be packed into six bits (32..94), counting
     * until the first that cannot or the end of the input.
     */
    @JvmStatic
    fun countMatchingChars(input: String, position: Int, count: Int): Int {
        var matching = 0
        while (matching < count && position + matching < input.length) {
            val code = input[position + matching].code
            if (code !in 32..94) {
                break
            }
            matching++
        }
        return matching
    }
}
