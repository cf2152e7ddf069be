// Stand-in for material's ShapeAppearanceModel.Builder under its minified name O6.k_2 (R8 merged
// it with other classes; the int picks the role, 0: the builder): a-d the corners (top left, top
// right, bottom right, bottom left), e-h their sizes, i-l the edges (top, right, bottom, left).
// build() hands them on to the served builder.
package O6

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class k_2(@JvmField val kind: Int) {
    @JvmField var a: CornerTreatment? = null
    @JvmField var b: CornerTreatment? = null
    @JvmField var c: CornerTreatment? = null
    @JvmField var d: CornerTreatment? = null
    @JvmField var e: CornerSize? = null
    @JvmField var f: CornerSize? = null
    @JvmField var g: CornerSize? = null
    @JvmField var h: CornerSize? = null
    @JvmField var i: EdgeTreatment? = null
    @JvmField var j: EdgeTreatment? = null
    @JvmField var k: EdgeTreatment? = null
    @JvmField var l: EdgeTreatment? = null

    fun build(): ShapeAppearanceModel {
        val builder = ShapeAppearanceModel.builder()
        a?.let(builder::setTopLeftCorner)
        b?.let(builder::setTopRightCorner)
        c?.let(builder::setBottomRightCorner)
        d?.let(builder::setBottomLeftCorner)
        e?.let(builder::setTopLeftCornerSize)
        f?.let(builder::setTopRightCornerSize)
        g?.let(builder::setBottomRightCornerSize)
        h?.let(builder::setBottomLeftCornerSize)
        i?.let(builder::setTopEdge)
        j?.let(builder::setRightEdge)
        k?.let(builder::setBottomEdge)
        l?.let(builder::setLeftEdge)
        return builder.build()
    }
}
