// Stand-in for material's MaterialShapeDrawable under the name the app's views import: the served
// drawable of the given shape.
package shape

class MaterialShapeDrawable(shape: ShapeAppearanceModel) :
    com.google.android.material.shape.MaterialShapeDrawable(shape.model)
