package viewbindings

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import holders.ContainerHolder

/**
 * The binding of the profile's button item (ButtonItemView): its image and button both take the
 * row's click, as ProfileViewBinder kind 6 binds a ContainerHolder.
 */
class ViewModelDelegate(
    root: ConstraintLayout,
    @JvmField val button: MaterialButton,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val kind: Int,
) : ContainerHolder(root, root, imageView, button)
