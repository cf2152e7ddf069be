/*
 * Binds the tagline row with an optional top divider. Taps go to a plain view listener rather than
 * a model-aware one.
 */
package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * The tagline row. In review an empty tagline shows a prompt to add one.
 */
class TaglineModel_ : ProfileRowModel<TaglineModel_, View>(R.layout.profile_tab_row) {
    fun tagline(tagline: String?): TaglineModel_ = set("tagline", tagline)

    fun topDividerVisibility(topDividerVisibility: Boolean): TaglineModel_ = set("topDividerVisibility", topDividerVisibility)

    fun onClick(onClick: View.OnClickListener?): TaglineModel_ = setViewClick("onClick", onClick)

    override fun bind(view: View) {
        val tagline = get<String>("tagline")
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        // A null or empty tagline is replaced by the placeholder string, so the title view is
        // never hidden.
        view.bindText(
            R.id.row_title,
            if (tagline.isNullOrEmpty()) view.context.getString(R.string.profile_tab_tagline_placeholder) else tagline,
        )
        view.setOnClickListener(click("onClick"))
        // This is reset because setOnClickListener makes the view clickable even when given null.
        view.isClickable = click("onClick") != null
    }
}
