package unit

/** A size packed as width in the high and height in the low 32 bits (Compose's IntSize). */
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun equal(a: Long, b: Long): Boolean = a == b
    }
}
