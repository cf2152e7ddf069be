// Stand-in for material's AbsoluteCornerSize under the name the app's views import: a corner of a
// fixed size in pixels, handed on to the served class.
package shape

import com.google.android.material.shape.CornerSize

class AbsoluteCornerSize(size: Float) : CornerSize by com.google.android.material.shape.AbsoluteCornerSize(size)
