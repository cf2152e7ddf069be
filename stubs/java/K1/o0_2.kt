// Stand-in for androidx.core.view.WindowInsetsCompat under its minified name K1.o0_2, wrapping the
// served class: a() b() c() d() are the system window insets' bottom, left, right and top; b is
// WindowInsetsCompat.CONSUMED. a is its implementation (n() isConsumed, c() consumeSystemWindowInsets,
// f(typeMask) the insets of the types, whose d is the bottom); f(left, top, right, bottom) replaces
// the system window insets.
package K1

import androidx.core.view.WindowInsetsCompat

class o0_2(@JvmField val compat: WindowInsetsCompat) {
    private val systemBars
        get() = compat.getInsets(WindowInsetsCompat.Type.systemBars())

    fun a(): Int = systemBars.bottom

    @JvmField
    val a = Impl(compat)

    class Impl(private val compat: WindowInsetsCompat) {
        fun n(): Boolean = compat.isConsumed

        /** consumeSystemWindowInsets: the insets with the system window insets consumed. */
        @Suppress("DEPRECATION")
        fun c(): o0_2 = o0_2(compat.consumeSystemWindowInsets())

        fun f(typeMask: Int): Sides = Sides(compat.getInsets(typeMask))
    }

    class Sides(insets: androidx.core.graphics.Insets) {
        @JvmField
        val d: Int = insets.bottom
    }

    fun f(left: Int, top: Int, right: Int, bottom: Int): o0_2 = o0_2(
        WindowInsetsCompat.Builder(compat)
            .setInsets(WindowInsetsCompat.Type.systemBars(), androidx.core.graphics.Insets.of(left, top, right, bottom))
            .build()
    )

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
