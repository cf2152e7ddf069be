// Stand-in for androidx.core.view.DifferentialMotionFlingTarget under its minified name K1.e_2:
// h(velocity) starts a fling, w() stops it, s() is the scaled scroll factor.
package K1

interface e_2 {
    fun h(velocity: Float): Boolean
    fun s(): Float
    fun w()
}
