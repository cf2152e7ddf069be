/*
 * Inflates a post row and checks that it has an image and two text views. The image and the second
 * text view are kept in a PostItemBinding. setPost and setOnPostClick each write their value into
 * the binding's layout tag map under the property name, and then call
 * AppUtils.scheduleBindOnLayout after each write.
 */
package v9

import H9.PostItemBinding
import I9.Post
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import d3.ViewFinder
import app.util3.AppUtils

class PostItemView(context: Context) : FrameLayout(context) {

    private val binding: PostItemBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558446, this, false)
        addView(view)
        val image = ViewFinder.findChildViewById(view, 2131362319) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362319))
        // Presence and type check only; this text view is not kept in the binding.
        ViewFinder.findChildViewById(view, 2131362628) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362628))
        val text = ViewFinder.findChildViewById(view, 2131362629) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362629))
        binding = PostItemBinding(view as ConstraintLayout, image, text, 18)
    }

    fun setOnPostClick(onPostClick: View.OnClickListener?) {
        AppUtils.getOrCreateLayoutTagMap(binding)["onPostClick"] = onPostClick
        AppUtils.scheduleBindOnLayout(binding)
    }

    /**
     * A null post is stored like any other value, replacing the previous value under the same key.
     */
    fun setPost(post: Post?) {
        AppUtils.getOrCreateLayoutTagMap(binding)["post"] = post
        AppUtils.scheduleBindOnLayout(binding)
    }
}
