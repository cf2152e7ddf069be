package app.media

import android.widget.ImageView

/** A sheet row's view holder, as far as its image. */
interface SheetContentHolder {
    val imageView: ImageView
}
