package camera

import android.util.Size
import data.CaptureTarget

/** Fits a capture's size to its view, as PreviewSizer does for the preview. */
class CaptureSizer {
    companion object {
        @JvmStatic
        fun onSizeChanged(cameraSize: Size, state: SizeState, target: CaptureTarget, sizer: CaptureSizer, viewSize: Size) {
            val fitted = PreviewSizer.fit(cameraSize, viewSize)
            if (state.size != fitted) {
                state.size = fitted
                target.onSize(fitted)
            }
        }
    }
}
