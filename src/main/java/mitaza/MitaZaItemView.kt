/*
 * Builds a frame view that inflates a layout resource, binds its two icons and its image, and
 * keeps the image height tied to its width by a ratio. The ratio starts from a default size. It
 * then comes from a per-URL size cache before loading, and from the loaded image once it arrives,
 * so a slow load or a recycled view keeps a stable height. The delete handler and video flag are
 * set through the binding-variable store and refreshed after each change.
 */
package mitaza

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindingstate.BindingVariables
import com.google.android.material.imageview.ShapeableImageView
import d3.t_2
import imageloading.bindImage
import itembinding.VisualOutputItemBinding

/**
 * 動画も含むビジュアルアウトプットを描写するビュー。
 */
class MitaZaItemView(context: Context) : FrameLayout(context) {
    val binding: VisualOutputItemBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so view is the
        // layout's own root and not this frame; the ConstraintLayout cast below relies on that
        // root.
        val view = LayoutInflater.from(context).inflate(2131558753, this, false)
        addView(view)
        binding = run {
            // Reports the first required child view that is missing from the layout
            var missingId = 2131362702
            val firstIcon = t_2.j<ImageView>(view, 2131362702)
            if (firstIcon != null) {
                // missingId is updated before each lookup, so on a null result it holds exactly
                // the ID that was absent; for example, a found first icon and a missing second
                // icon reports the second ID.
                missingId = 2131362703
                val secondIcon = t_2.j<ImageView>(view, 2131362703)
                if (secondIcon != null) {
                    missingId = 2131363144
                    val image = t_2.j<ShapeableImageView>(view, 2131363144)
                    if (image != null) {
                        return@run VisualOutputItemBinding(view as ConstraintLayout, firstIcon, secondIcon, image)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // This is applied in the constructor so the image has a definite height before any model
        // is set.
        setAspectRatio(defaultImageSize)
    }

    /**
     * Writes ConstraintLayout's "H,w:h" ratio, which sets the height from the constrained width; a
     * 1200x800 size gives "H,1200:800", a height of two thirds of the width. The params are
     * reassigned so the view lays out again.
     */
    private fun setAspectRatio(size: Size) {
        val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "H,${size.width}:${size.height}"
        binding.image.layoutParams = layoutParams
    }

    /**
     * Clears the delete handler and restores the default ratio so a recycled view keeps nothing of
     * the previous item; the video flag is left as it was.
     */
    fun resetView() {
        BindingVariables.variablesOf(binding)["onDeleteClick"] = null
        BindingVariables.refresh(binding)
        setAspectRatio(defaultImageSize)
    }

    fun setIsVideo(isVideo: Boolean) {
        BindingVariables.variablesOf(binding)["isVideo"] = isVideo
        BindingVariables.refresh(binding)
    }

    /**
     * 前回フェッチされた画像サイズを指定できる。
     *
     * ロードが遅い場合にレイアウトが引き延ばされることを防ぐ。
     */
    fun setModel(model: MitaZaImage) {
        val sizeCache = model.sizeCache
        val url = model.url
        // A cache hit sizes the view before loading starts; a miss leaves the current ratio, which
        // is the default after construction or resetView.
        val previousImageCache = sizeCache.sizes[url]
        if (previousImageCache != null) {
            setAspectRatio(previousImageCache)
        }
        binding.image.bindImage(
            url,
            { loadedSize: Size? ->
                if (loadedSize != null) {
                    sizeCache.sizes[url] = loadedSize
                    setAspectRatio(loadedSize)
                }
            },
            { },
        )
    }

    companion object {
        /** Caches the loaded size under [url] and lays [view] out at its ratio. */
        @JvmStatic
        fun cacheAspectRatio(cache: Fb.SizeCache, url: String, view: MitaZaItemView, size: Size) {
            cache.sizes[url] = size
            view.setAspectRatio(size)
        }
    }
}
