/*
 * Holds a portfolio row's views and fills them from a map of binding variables keyed by name. A
 * missing or null entry leaves its view empty: no text, a cleared image or no click listener.
 */
package app.ui.bind

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.ProjectImageBinder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/** The views of a company home tab's portfolio work (layout company_home_portfolio_item). */
class PortfolioItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("imageUrl", "title", "onPortfolioClick"). */
    @Suppress("UNCHECKED_CAST")
    fun bind(values: Map<String, Any?>) {
        title.text = values["title"] as CharSequence?
        ProjectImageBinder.loadImage(image, (values["imageUrl"] as CharSequence?)?.toString())
        // The listener is cast to the model type the Epoxy wrapper accepts. A null entry sets a
        // null listener, which removes any listener left by an earlier bind.
        val onClick = values["onPortfolioClick"] as OnModelClickListener<*, View>?
        root.setOnClickListener(onClick?.let { WrappedEpoxyModelClickListener(it as OnModelClickListener<com.airbnb.epoxy.EpoxyModel<*>, View>) })
    }
}
