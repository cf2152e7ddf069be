package cards

import android.view.View
import app.analytics.events.ImageInfo

/** A card that shows an image in [imageView] once [image] is known. */
class ImageCard(@JvmField val imageView: View, @JvmField var image: ImageInfo?)
