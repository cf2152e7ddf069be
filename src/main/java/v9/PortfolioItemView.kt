/*
 * Inflates a portfolio tile with an image and a title, and keeps both in a PortfolioItemBinding.
 * The image URL, the title and the click callback are each stored in the binding's tag map through
 * Analytics.getTagMap under their property names. Each store is followed by Analytics.postBind.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.k0_2
import d3.ViewFinder
import app.profile.action.Analytics
import app.ui.bind.PortfolioItemBinding

class PortfolioItemView(context: Context) : FrameLayout(context) {

    private val binding: PortfolioItemBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558454, this, false)
        addView(view)
        // Both children are required: a missing one throws NullPointerException with its resource
        // name, and a wrong type throws ClassCastException.
        val image = ViewFinder.findChildViewById(view, 2131362080) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362080))
        val text = ViewFinder.findChildViewById(view, 2131363040) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363040))
        binding = PortfolioItemBinding(view as ConstraintLayout, image, text)
    }

    fun setCanonicalUrl(canonicalUrl: CharSequence?) {}

    fun setImageUrl(imageUrl: CharSequence?) {
        Analytics.getTagMap(binding)["imageUrl"] = imageUrl
        Analytics.postBind(binding)
    }

    fun setTitle(title: CharSequence?) {
        Analytics.getTagMap(binding)["title"] = title
        Analytics.postBind(binding)
    }

    /**
     * The callback is stored as given and may be null; a null replaces any earlier callback under
     * this key.
     */
    fun setOnPortfolioClick(onPortfolioClick: k0_2<*, *>?) {
        Analytics.getTagMap(binding)["onPortfolioClick"] = onPortfolioClick
        Analytics.postBind(binding)
    }
}
