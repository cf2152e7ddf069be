// Stand-in for the byte-to-hex table of the Kotlin standard library (kotlin.text.HexExtensions,
// used by kotlin.uuid) under an invented name: for each byte, the lowercase hex digit pair, first
// digit in bits 8-15 and second in bits 0-7.
package text

object HexDigits {
    private const val DIGITS = "0123456789abcdef"

    @JvmField
    val BYTE_TO_HEX: IntArray = buildTable()

    private fun buildTable(): IntArray {
        val table = IntArray(256)
        for (byte in 0 until 256) {
            table[byte] = (DIGITS[byte shr 4].code shl 8) or DIGITS[byte and 0xf].code
        }
        return table
    }
}
