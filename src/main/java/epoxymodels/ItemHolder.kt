/*
 * Builds a vertical image-over-text layout in code. bindView then finds these views by their child
 * position.
 */
package epoxymodels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder

/** The views of a small list item built in code: an image over a text. */
open class ItemHolder : EpoxyHolder() {
    lateinit var root: View
    lateinit var image: ImageView
    lateinit var text: TextView

    override fun bindView(itemView: View) {
        root = itemView
        // Children are read by index, so this depends on createView's order: the image at 0 and
        // the text at 1. Any other layout throws ClassCastException.
        image = (itemView as ViewGroup).getChildAt(0) as ImageView
        text = itemView.getChildAt(1) as TextView
    }

    companion object {
        fun createView(context: Context): View = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 48dp to pixels. At density 2.0 this gives 96.
            val size = (48 * resources.displayMetrics.density).toInt()
            addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            addView(TextView(context))
        }
    }
}
