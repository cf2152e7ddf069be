package app.avatar

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import ui.actionlist.util.avatarImageUrls

/** The binding of a row of avatars; its props (the image URLs) are kept in the root view's tag. */
class AvatarItemBinding(@JvmField val root: View, @JvmField val avatars: List<ImageView>) : ViewBinding {
    override fun getRoot(): View = root

    /** Loads one URL into each avatar in order; avatars without a URL are hidden. */
    fun bind() {
        val urls = avatarImageUrls().orEmpty()
        avatars.forEachIndexed { index, image ->
            val url = urls.getOrNull(index) as? String
            image.visibility = if (url == null) View.GONE else View.VISIBLE
            if (url != null) Glide.with(image).load(url).into(image)
        }
    }
}
