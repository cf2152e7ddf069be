/*
 * Renders a selectable row whose ConstraintLayout root must contain a plain View, an ImageView and
 * a TextView. The constructor fails with the missing child's resource name otherwise. Its four
 * setters write the label, the selected flag, the visibility flag and the click listener into the
 * binding's tag map, then call ItemTags.postBind.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import tags.ItemTags
import viewbindings.SelectableItemBinding

class SelectableItemView : FrameLayout {
    @JvmField
    val binding: SelectableItemBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558733, this, false)
        addView(view)
        // All three children found are passed to the binding after the root, in lookup order. A
        // missing child stops the chain at that point.
        binding = run {
            var missingId = 2131362144
            val childView = ViewBindings.findChildViewById<View>(view, 2131362144)
            if (childView != null) {
                missingId = 2131362296
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362296)
                if (imageView != null) {
                    missingId = 2131362843
                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131362843)
                    if (textView != null) {
                        return@run SelectableItemBinding(view as ConstraintLayout, childView, imageView, textView)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * A null label is stored under "label" unchanged.
     */
    fun setLabel(label: String?) {
        ItemTags.getTagMap(binding).put("label", label)
        ItemTags.postBind(binding)
    }

    fun setIsSelected(isSelected: Boolean) {
        ItemTags.getTagMap(binding).put("selected", isSelected)
        ItemTags.postBind(binding)
    }

    /**
     * Only stores the flag under "visible" and calls postBind. It does not call setVisibility on
     * this FrameLayout itself.
     */
    fun setVisible(isVisible: Boolean) {
        ItemTags.getTagMap(binding).put("visible", isVisible)
        ItemTags.postBind(binding)
    }

    /**
     * The listener is written under "onItemClickListener" before postBind runs, like the other
     * setters.
     */
    fun setOnItemClickListener(onClickListener: OnClickListener?) {
        ItemTags.getTagMap(binding).put("onItemClickListener", onClickListener)
        ItemTags.postBind(binding)
    }
}
