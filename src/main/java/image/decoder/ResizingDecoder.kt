/*
 * Downscales decoded images so the longer side fits the limit while keeping the aspect ratio. The
 * decoder field holds whatever the chosen constructor received, and decode branches on its runtime
 * type: a wrapped BitmapFactoryDecoder runs first and its drawable is rescaled, while a bare
 * ImageSource is read into memory and decoded with BitmapFactory directly. Both paths compute the
 * target size the same way.
 */
package image.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import androidx.core.graphics.drawable.toBitmap
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.request.Options
import java.io.ByteArrayInputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.runInterruptible

// Decodes an image and scales it down so that neither side exceeds 1080 pixels.
class ResizingDecoder : Decoder {
    private val options: Options
    /**
     * Typed Any so one field can hold either a BitmapFactoryDecoder or an ImageSource; decode
     * expects one of these two.
     */
    private val decoder: Any

    constructor(options: Options, decoder: BitmapFactoryDecoder) {
        this.options = options
        this.decoder = decoder
    }

    /**
     * Used by the raw-bytes path in the else branch of decode.
     */
    constructor(source: ImageSource, options: Options) {
        decoder = source
        this.options = options
    }

    override suspend fun decode(): DecodeResult? {
        val maxSize = 1080
        return when (decoder) {
            is BitmapFactoryDecoder -> {
                val decoderResult: DecodeResult = decoder.decode()
                val decodeDrawable = decoderResult.drawable

                // Prefers the real bitmap size; other drawable types fall back to their minimum
                // size.
                val height = (decodeDrawable as? BitmapDrawable)?.bitmap?.height
                    ?: decodeDrawable.minimumHeight
                val width = (decodeDrawable as? BitmapDrawable)?.bitmap?.width
                    ?: decodeDrawable.minimumWidth

                // Example: 4000x3000 gives aspect 1.333, so height becomes 1080 / 1.333 = 810 and
                // the size is 1080x810; a 3000x4000 portrait gives 810x1080.
                val size = if (height > maxSize || width > maxSize) {
                    val aspectRatio = width.toFloat() / height
                    if (width >= height) {
                        val newHeight = maxSize / aspectRatio
                        Size(maxSize, newHeight.roundToInt())
                    } else {
                        val newWidth = maxSize * aspectRatio
                        Size(newWidth.roundToInt(), maxSize)
                    }
                } else {
                    // Images within bounds leave decode early with the wrapped result untouched.
                    return decoderResult
                }
                DecodeResult(
                    drawable = BitmapDrawable(
                        options.context.resources,
                        decoderResult.drawable.toBitmap(
                            size.width,
                            size.height
                        )
                    ),
                    isSampled = decoderResult.isSampled
                )
            }

            // Reads the raw source, decodes it and scales it down to fit within maxSize.
            else -> runInterruptible {
                val firstPass = BitmapFactory.Options().apply {
                    // This bounds-only pass fills outWidth and outHeight without allocating
                    // pixels.
                    inJustDecodeBounds = true
                }
                // The whole source is buffered once so it can be decoded twice from fresh streams,
                // since reading consumes the source.
                val byteArray: ByteArray = (decoder as ImageSource).source().readByteArray()
                val inputStream = ByteArrayInputStream(byteArray)
                BitmapFactory.decodeStream(inputStream, null, firstPass)
                var width = firstPass.outWidth
                var height = firstPass.outHeight
                val size = if (height > maxSize || width > maxSize) {
                    val aspectRatio = width.toFloat() / height
                    if (width >= height) {
                        val newHeight = maxSize / aspectRatio
                        Size(maxSize, newHeight.roundToInt())
                    } else {
                        val newWidth = maxSize * aspectRatio
                        Size(newWidth.roundToInt(), maxSize)
                    }
                } else {
                    // Small images keep their size, so createScaledBitmap gets the original
                    // dimensions.
                    Size(width, height)
                }
                val newStream = ByteArrayInputStream(byteArray)
                val bitmap: Bitmap? =
                    BitmapFactory.decodeStream(newStream)?.let {
                        // Filtered scaling to the computed size; a failed decode leaves bitmap
                        // null.
                        Bitmap.createScaledBitmap(it, size.width, size.height, true)
                    }
                val drawable = BitmapDrawable(options.context.resources, bitmap)
                DecodeResult(
                    drawable = drawable,
                    isSampled = bitmap?.width != width || bitmap?.height != height
                )
            }
        }
    }
}
