// Stand-in for material's MaterialShapeDrawable under its minified name O6.g_2, made from the
// shape appearance that an O6.k_2 builder holds.
package O6

import com.google.android.material.shape.MaterialShapeDrawable

open class g_2(model: k_2) : MaterialShapeDrawable(model.build())
