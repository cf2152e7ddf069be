// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder-like buffers R8 merged under T0.b_2:
// a growable float buffer of the given initial capacity.
package T0

class b_2(capacity: Int) {
    @JvmField
    var values = FloatArray(capacity)
}
