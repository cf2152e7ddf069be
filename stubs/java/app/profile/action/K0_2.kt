// Stand-in for androidx.compose.ui.geometry.Size's factory under its minified name K0_2: i(width,
// height) packs the two floats (width's bits high, height's low).
package app.profile.action

object K0_2 {
    @JvmStatic
    fun i(width: Float, height: Float): Long = (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)
}
