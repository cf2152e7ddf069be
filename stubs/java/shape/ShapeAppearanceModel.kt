// Stand-in for material's ShapeAppearanceModel under the name the app's views import: wraps the
// served model; builder(context, attrs, defStyleAttr, defStyleRes) starts from the shape the
// attributes give.
package shape

import android.content.Context
import android.util.AttributeSet
import shapebuilder.Builder

class ShapeAppearanceModel(@JvmField val model: com.google.android.material.shape.ShapeAppearanceModel) {
    companion object {
        @JvmStatic
        fun builder(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Builder =
            Builder(com.google.android.material.shape.ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes))
    }
}
