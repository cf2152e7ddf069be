package data

import android.util.Size

/** Where a captured image is written: told the size to capture at. */
fun interface CaptureTarget {
    fun onSize(size: Size)
}
