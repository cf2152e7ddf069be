// Stand-in for a provider of Play Core's update component under its minified name H9.t_2, built
// from two providers and the module; kind 10 builds the app update manager over the update service
// (first) for the app's package (second).
// R8 merged Compose's DrawContext into the same name: with drawContext set, j() is its transform (i(x,
// y) translate, f(sx, sy) scale), q() its packed size and G(size) sets the size.
package H9

import app.membership.ComponentModule
import javax.inject.Provider

class t_2(
    @JvmField val first: Provider<out Any?>,
    @JvmField val second: Provider<out Any?>,
    @JvmField val module: ComponentModule,
    @JvmField val kind: Int
) : Provider<Any?> {
    override fun get(): Any? = when (kind) {
        10 -> {
            first.get()
            second.get()
            W6.e_2(module.source.context)
        }
        else -> throw IllegalStateException("Unknown provider kind $kind")
    }

    @JvmField
    var drawContext: androidx.compose.ui.graphics.drawscope.DrawContext? = null

    class Transform(private val transform: androidx.compose.ui.graphics.drawscope.DrawTransform) {
        fun i(left: Float, top: Float) = transform.translate(left, top)

        fun f(scaleX: Float, scaleY: Float) = transform.scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset.Zero)
    }

    fun j(): Transform = Transform(drawContext!!.transform)

    fun q(): Long = drawContext!!.size.let { app.profile.action.K0_2.i(it.width, it.height) }

    fun G(size: Long) {
        drawContext!!.size = androidx.compose.ui.geometry.Size(n0.e_2.b(size), n0.e_2.d(size))
    }
}
