package camera

import android.util.Size
import preview.PreviewTarget

/** Fits a camera preview's buffer to its view: the largest of the camera's size that fits the view. */
class PreviewSizer {
    companion object {
        @JvmStatic
        fun onSizeChanged(cameraSize: Size, state: SizeState, target: PreviewTarget, sizer: PreviewSizer, viewSize: Size) {
            val fitted = fit(cameraSize, viewSize)
            if (state.size != fitted) {
                state.size = fitted
                target.onSize(fitted)
            }
        }

        internal fun fit(source: Size, bounds: Size): Size {
            if (source.width <= 0 || source.height <= 0) return bounds
            val scale = minOf(bounds.width.toFloat() / source.width, bounds.height.toFloat() / source.height)
            return Size((source.width * scale).toInt(), (source.height * scale).toInt())
        }
    }
}
