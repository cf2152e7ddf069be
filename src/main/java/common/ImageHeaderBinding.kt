package common

import android.view.View

/** A header's binding, as far as its image. */
interface ImageHeaderBinding {
    val image: View
}
