/*
 * Inflates an icon-and-text row whose root is a LinearLayout, requires an ImageView and a
 * TextView, and holds all three in an IconTextBinding. Each of the three setters writes its
 * argument into the binding's view-holder tag map under the property name and then calls
 * postBindViewHolder. None of the setters touches the child views directly.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import d3.ViewFinder
import app.onboarding.ViewTagUtils
import app.ui.bind.IconTextBinding

class IconTextView(context: Context) : FrameLayout(context) {

    private val binding: IconTextBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558458, this, false)
        addView(view)
        val icon = ViewFinder.findChildViewById(view, 2131362303) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362303))
        val text = ViewFinder.findChildViewById(view, 2131362368) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362368))
        // The root must be a LinearLayout here; any other root type throws ClassCastException.
        binding = IconTextBinding(view as LinearLayout, icon, text)
    }

    fun setIconResId(iconResId: Int) {
        ViewTagUtils.getViewHolderTagMap(binding)["iconResId"] = iconResId
        ViewTagUtils.postBindViewHolder(binding)
    }

    fun setText(text: CharSequence?) {
        ViewTagUtils.getViewHolderTagMap(binding)["text"] = text
        ViewTagUtils.postBindViewHolder(binding)
    }

    fun setOnClick(onClick: View.OnClickListener?) {
        ViewTagUtils.getViewHolderTagMap(binding)["onClick"] = onClick
        ViewTagUtils.postBindViewHolder(binding)
    }
}
