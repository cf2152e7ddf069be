// Stand-in for material's MaterialShapeDrawable under an invented name, with the members of it that a
// subclass reads, which the served class keeps to itself: drawableState (the shape, the
// interpolation and the shadow radius), the path provider and its listener (none), and the shadow's
// offsets. Each hands on to the served drawable's public getters.
package shape

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearancePathProvider

open class ShapeDrawableBase(shapeModel: ShapeModel) : MaterialShapeDrawable(shapeModel) {
    inner class State {
        val shapeModel: ShapeModel get() = shapeAppearanceModel
        val interpolation: Float get() = this@ShapeDrawableBase.interpolation
        val shadowRadius: Float get() = this@ShapeDrawableBase.shadowRadius.toFloat()
    }

    @JvmField
    protected val drawableState = State()

    @JvmField
    protected val pathProvider: ShapeAppearancePathProvider = ShapeAppearancePathProvider.getInstance()

    @JvmField
    protected val pathListener: ShapeAppearancePathProvider.PathListener? = null

    protected fun shadowOffsetX(): Float = getShadowOffsetX().toFloat()

    protected fun shadowOffsetY(): Float = getShadowOffsetY().toFloat()
}
