/*
 * Supplies a ResizingDecoder wrapping Coil's BitmapFactoryDecoder for sources that pass a set of
 * format checks, and returns null for everything else. Every instance compares equal.
 */
package image.decoder

import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.sync.Semaphore
import x3.C_2
import x3.s_2

class BitmapResizeDecoderFactory() : Decoder.Factory {
    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder? {
        // The SVG mime type and four checks on the source each exclude it; rangeEquals compares
        // the leading bytes from offset 0 without consuming them.
        return if (result.mimeType != "image/svg+xml" &&
            !C_2.a(result.source.source()) &&
            !result.source.source().rangeEquals(
                0,
                s_2.b,
            ) && !result.source.source().rangeEquals(
                0,
                s_2.a,
            ) &&
            !s_2.a(result.source.source())
        ) {
            val decoder =
                BitmapFactoryDecoder(
                    result.source,
                    options,
                    Semaphore(Int.MAX_VALUE),
                    ExifOrientationPolicy.RESPECT_PERFORMANCE
                )
            ResizingDecoder(options, decoder)
        } else {
            null
        }
    }

    /**
     * Stateless, so any two instances are interchangeable; hashCode uses the class to stay
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is BitmapResizeDecoderFactory
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
