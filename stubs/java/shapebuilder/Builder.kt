// Stand-in for material's ShapeAppearanceModel.Builder under the name the app's views import: f, g,
// h and i are R8's names of the top-left, top-right, bottom-right and bottom-left corner sizes; a
// null one keeps the served builder's corner.
package shapebuilder

import com.google.android.material.shape.CornerSize
import shape.ShapeAppearanceModel

class Builder(private val builder: com.google.android.material.shape.ShapeAppearanceModel.Builder) {
    @JvmField
    var f: CornerSize? = null

    @JvmField
    var g: CornerSize? = null

    @JvmField
    var h: CornerSize? = null

    @JvmField
    var i: CornerSize? = null

    fun build(): ShapeAppearanceModel {
        f?.let { builder.setTopLeftCornerSize(it) }
        g?.let { builder.setTopRightCornerSize(it) }
        h?.let { builder.setBottomRightCornerSize(it) }
        i?.let { builder.setBottomLeftCornerSize(it) }
        return ShapeAppearanceModel(builder.build())
    }
}
