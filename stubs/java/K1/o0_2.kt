// Stand-in for androidx.core.view.WindowInsetsCompat under its minified name K1.o0_2, wrapping the
// served class: a() b() c() d() are the system window insets' bottom, left, right and top; b is
// WindowInsetsCompat.CONSUMED.
package K1

import androidx.core.view.WindowInsetsCompat

class o0_2(@JvmField val compat: WindowInsetsCompat) {
    private val systemBars
        get() = compat.getInsets(WindowInsetsCompat.Type.systemBars())

    fun a(): Int = systemBars.bottom

    fun b(): Int = systemBars.left

    fun c(): Int = systemBars.right

    fun d(): Int = systemBars.top

    override fun equals(other: Any?): Boolean = other is o0_2 && other.compat == compat

    override fun hashCode(): Int = compat.hashCode()

    companion object {
        @JvmField
        val b = o0_2(WindowInsetsCompat.CONSUMED)
    }
}
