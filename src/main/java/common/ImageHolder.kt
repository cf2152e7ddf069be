package common

import android.view.View

/** A view holder with an image that is shown once loaded. */
interface ImageHolder {
    val image: View
}
