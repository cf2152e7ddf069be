package itembinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding of a visual output item (the visual_output_item layout): the image, its delete
 * button and the mark shown on videos.
 */
class VisualOutputItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val deleteIcon: ImageView,
    @JvmField val videoIcon: ImageView,
    @JvmField val image: ShapeableImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    /**
     * Applies the bound values: "isVideo" shows the video mark, "onDeleteClick" handles the delete
     * button, which is hidden while there is no handler.
     */
    fun executeBindings(values: Map<String, Any?>) {
        videoIcon.visibility = if (values["isVideo"] == true) View.VISIBLE else View.GONE
        val onDeleteClick = values["onDeleteClick"] as View.OnClickListener?
        deleteIcon.setOnClickListener(onDeleteClick)
        deleteIcon.visibility = if (onDeleteClick != null) View.VISIBLE else View.GONE
    }
}
