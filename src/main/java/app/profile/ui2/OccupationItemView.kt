/*
 * Displays one occupation option in a ConstraintLayout with two ImageViews and a TextView, after
 * checking that those children and a Barrier exist. Its three setters record the occupation type,
 * the selected flag and the click listener in the binding's tag map. Each setter then calls
 * postBindOccupation, so the view's state lives in that map rather than in fields of this class.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.experience.share.OccupationType
import uihelpers.getOccupationTagMap
import uihelpers.postBindOccupation
import viewbindings.OccupationItemBinding

class OccupationItemView : FrameLayout {
    @JvmField
    val binding: OccupationItemBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558734, this, false)
        addView(view)
        // Lookups run in order and stop at the first missing child. For example, if both
        // ImageViews exist but the Barrier does not, missingId is 2131362305 and that resource
        // name goes into the exception. The Barrier is checked but never stored.
        binding = run {
            var missingId = 2131362296
            val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362296)
            if (imageView != null) {
                missingId = 2131362297
                val secondImageView = ViewBindings.findChildViewById<ImageView>(view, 2131362297)
                if (secondImageView != null) {
                    missingId = 2131362305
                    if (ViewBindings.findChildViewById<Barrier>(view, 2131362305) != null) {
                        missingId = 2131362554
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131362554)
                        if (textView != null) {
                            return@run OccupationItemBinding(view as ConstraintLayout, imageView, secondImageView, textView)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * A null OccupationType is put into the map unchanged; no default is substituted here.
     */
    fun setOccupationType(occupationType: OccupationType?) {
        getOccupationTagMap(binding).put("occupationType", occupationType)
        postBindOccupation(binding)
    }

    fun setIsSelected(isSelected: Boolean) {
        // The key is "selected", the same key SelectableItemView uses for its selected flag.
        getOccupationTagMap(binding).put("selected", isSelected)
        postBindOccupation(binding)
    }

    /**
     * The listener is stored under "onSelectedListener" and a null value is stored the same way.
     */
    fun setOnSelectedListener(onClickListener: OnClickListener?) {
        getOccupationTagMap(binding).put("onSelectedListener", onClickListener)
        postBindOccupation(binding)
    }
}
