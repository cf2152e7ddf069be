package app.ui.bind

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of an icon and text row (IconTextView, layout icon_text_item). */
class IconTextBinding(
    @JvmField val root: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val text: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("iconResId", "text", "onClick"). */
    fun bind(values: Map<String, Any?>) {
        (values["iconResId"] as Int?)?.let(icon::setImageResource)
        text.text = values["text"] as CharSequence?
        root.setOnClickListener(values["onClick"] as View.OnClickListener?)
    }
}
