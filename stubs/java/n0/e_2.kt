// Stand-in for androidx.compose.ui.geometry.Size under its minified name n0.e_2: a packed size
// (width's float bits in the high, height's in the low 32 bits); b is width, d height, e isEmpty.
package n0

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun e(packed: Long): Boolean = b(packed) <= 0f || d(packed) <= 0f
    }
}
