// Stand-in for androidx.compose.ui.unit.IntOffsetKt's IntOffset(x, y) under its minified name H4.h_2:
// packs x in the high and y in the low 32 bits.
package H4

object h_2 {
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
