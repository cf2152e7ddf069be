/*
 * Inflates an expandable feature block with a toggle image button and two text views. It also
 * checks that a further child and a Barrier exist, and keeps the button and texts in a
 * FeatureExpandBinding. Five setters each store one value in the binding's root tag map under the
 * property name and then call postBindRootLayout. setDescription also registers a layout-change
 * listener that is created once, in init, on the description text view.
 */
package v9

import Ga.ToggleLayoutListener
import H9.FeatureExpandBinding
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.k0_2
import d3.ViewFinder
import app.onboarding.getRootTagMap
import app.onboarding.postBindRootLayout

class FeatureExpandView(context: Context) : FrameLayout(context) {

    private val binding: FeatureExpandBinding
    /**
     * Built once in init, after the binding exists, so each setDescription call registers this
     * same instance instead of allocating a new listener.
     */
    private val onLayoutChangeListener: ToggleLayoutListener
    var viewModel: Any? = null

    init {
        val view = LayoutInflater.from(context).inflate(2131558459, this, false)
        addView(view)
        val imageButton = ViewFinder.findChildViewById(view, 2131361975) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361975))
        val firstText = ViewFinder.findChildViewById(view, 2131362116) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362116))
        // Presence check only: this child may be any View type and is not kept.
        ViewFinder.findChildViewById(view, 2131362144)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362144))
        val secondText = ViewFinder.findChildViewById(view, 2131362227) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362227))
        // The Barrier is checked for presence and type but is not stored.
        ViewFinder.findChildViewById(view, 2131362996) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362996))
        binding = FeatureExpandBinding(view as ConstraintLayout, imageButton, firstText, secondText)
        onLayoutChangeListener = ToggleLayoutListener(5, this)
    }

    /**
     * Casting binding.description to TextView throws ClassCastException if that field holds
     * another view type.
     */
    fun setDescription(description: CharSequence?) {
        getRootTagMap(binding)["description"] = description
        postBindRootLayout(binding)
        (binding.description as TextView).addOnLayoutChangeListener(onLayoutChangeListener)
    }

    fun setFeatureTitle(featureTitle: CharSequence?) {
        getRootTagMap(binding)["featureTitle"] = featureTitle
        postBindRootLayout(binding)
    }

    fun setIsExpanded(isExpanded: Boolean) {
        getRootTagMap(binding)["isExpanded"] = isExpanded
        postBindRootLayout(binding)
    }

    fun setNeedsShowToggle(needsShowToggle: Boolean) {
        getRootTagMap(binding)["needsShowToggle"] = needsShowToggle
        postBindRootLayout(binding)
    }

    fun setOnToggleClick(onToggleClick: k0_2<*, *>?) {
        getRootTagMap(binding)["onToggleClick"] = onToggleClick
        postBindRootLayout(binding)
    }
}
