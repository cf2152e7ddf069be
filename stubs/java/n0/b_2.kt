// Stand-in for androidx.compose.ui.geometry.Offset under its minified name n0.b_2: a packed offset
// (x's float bits in the high, y's in the low 32 bits); d is x, e y.
package n0

object b_2 {
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun e(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
