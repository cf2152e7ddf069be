// Stand-in for material's RelativeCornerSize under its minified name O6.i: a corner size that is a
// fraction of the shape's shorter side (0.5 makes a pill). The served class itself.
package O6

typealias i = com.google.android.material.shape.RelativeCornerSize
