// Stand-in for material's RelativeCornerSize under its minified name O6.i: a corner size that is a
// fraction of the shape's shorter side (0.5 makes a pill). Hands on to the served class.
package O6

import android.graphics.RectF
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize

class i(percent: Float) : CornerSize {
    private val size = RelativeCornerSize(percent)

    override fun getCornerSize(bounds: RectF): Float = size.getCornerSize(bounds)
}
