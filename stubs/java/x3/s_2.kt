// Stand-in for Coil's animated image checks (coil-gif's DecodeUtils, which this build does not
// depend on) under their minified name x3.s_2: a and b are the two GIF headers ("GIF87a",
// "GIF89a") a source is compared against, a(source) tells whether it is an animated WebP (a WebP
// with an extended VP8X header whose animation flag is set).
package x3

import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object s_2 {
    @JvmField
    val a: ByteString = "GIF87a".encodeUtf8()

    @JvmField
    val b: ByteString = "GIF89a".encodeUtf8()

    private val WEBP_RIFF = "RIFF".encodeUtf8()
    private val WEBP_WEBP = "WEBP".encodeUtf8()
    private val WEBP_VP8X = "VP8X".encodeUtf8()

    @JvmStatic
    fun a(source: BufferedSource): Boolean =
        source.rangeEquals(0, WEBP_RIFF) && source.rangeEquals(8, WEBP_WEBP) &&
            source.rangeEquals(12, WEBP_VP8X) && source.request(17) &&
            (source.buffer[16].toInt() and 0b00000010) > 0
}
