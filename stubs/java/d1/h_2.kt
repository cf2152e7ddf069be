// Stand-in for androidx.compose.ui.unit.IntOffset under its minified name d1.h_2: the packed
// position (x in the high, y in the low 32 bits), whose Compose constructor is internal.
package d1

class h_2(@JvmField val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = (packedValue and 0xffffffffL).toInt()

    fun toIntOffset(): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(x, y)
}
