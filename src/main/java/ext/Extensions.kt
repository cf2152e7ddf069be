package ext

import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.data.api.entity.v2.ImageApiEntity

/** Binding tags and image data of the welcome screens. */
object Extensions {
    @JvmStatic
    fun tags(binding: ViewBinding): MutableMap<String, Any?> = common.OccupationBindings.tags(binding)

    /** What an image request loads for [image]: its url. */
    @JvmStatic
    fun imageData(image: ImageApiEntity): Any? = image.url
}
