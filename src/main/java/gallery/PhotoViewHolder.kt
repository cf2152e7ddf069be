package gallery

import android.widget.ImageView

/** A page of the image gallery pager: the photo view. */
class PhotoViewHolder(@JvmField val photo: ImageView)
