package H9

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.ProjectImageBinder
import com.google.android.material.imageview.ShapeableImageView
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity

/** The views of a company home tab's post card (layout company_home_post_item). The Int only marks which R8 constructor made it. */
class PostItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val image: ShapeableImageView,
    @JvmField val title: TextView,
    @Suppress("UNUSED_PARAMETER") marker: Int,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("post", "onPostClick"). */
    fun bind(values: Map<String, Any?>) {
        val post = values["post"] as PostFractionApiEntity?
        title.text = post?.title
        ProjectImageBinder.loadImage(image, post?.coverImageUrl)
        root.setOnClickListener(values["onPostClick"] as View.OnClickListener?)
    }
}
