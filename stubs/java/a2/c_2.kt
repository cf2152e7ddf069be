// Stand-in for Compose's FlingCalculator (internal in the library) under its minified name a2.c_2:
// a is the scroll friction and b the physical coefficient (density-scaled gravity) a fling's spline
// decay is computed from.
package a2

class c_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var a = 0f

    @JvmField
    var b = 0f
}
