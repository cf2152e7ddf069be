package preview

import android.util.Size

/** Where a camera preview is drawn: told the size to draw at. */
fun interface PreviewTarget {
    fun onSize(size: Size)
}
