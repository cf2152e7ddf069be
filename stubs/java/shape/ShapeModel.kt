// Stand-in for material's ShapeAppearanceModel under an invented name.
package shape

typealias ShapeModel = com.google.android.material.shape.ShapeAppearanceModel
