package mitaza

import android.util.Size

/** The ratio an item view has before its image has loaded: 16:9. */
val defaultImageSize: Size = Size(16, 9)
