package offsets

/** Packs a position as x's float bits in the high and y's in the low 32 bits. */
object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
}
