// Stand-in for Compose's colour space DoubleFunction (internal in the library) under the minified
// name p0.i: e(x) is a transfer function.
package p0

fun interface i {
    fun e(d: Double): Double
}
