// Stand-in for Coil's SVG check (coil-svg's DecodeUtils.isSvg, which this build does not depend on)
// under its minified name x3.C_2: a(source) tells whether the source starts an SVG document (a '<'
// first and an "<svg" tag within its first kilobyte).
package x3

import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

object C_2 {
    private val LEFT_ANGLE_BRACKET = "<".encodeUtf8()
    private val SVG_TAG = "<svg".encodeUtf8()

    @JvmStatic
    fun a(source: BufferedSource): Boolean {
        if (!source.rangeEquals(0, LEFT_ANGLE_BRACKET)) return false
        source.request(1024)
        val index = source.buffer.indexOf(SVG_TAG, 0)
        return index != -1L && index + SVG_TAG.size <= 1024
    }
}
