/*
 * Binds a category header row with a title, an optional top divider and an optional click, each
 * stored and read back by key.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The header of an appendix category.
 */
class CategoryHeaderModel_ : ProfileRowModel<CategoryHeaderModel_, View>(R.layout.profile_tab_row) {
    fun title(title: String?): CategoryHeaderModel_ = set("title", title)

    fun topDividerVisibility(topDividerVisibility: Boolean): CategoryHeaderModel_ = set("topDividerVisibility", topDividerVisibility)

    fun onClick(onClick: OnModelClickListener<CategoryHeaderModel_, View>?): CategoryHeaderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, get<String>("title"))
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        view.setOnClickListener(click("onClick"))
        // Must come after setOnClickListener, which on Android marks the view clickable. With no
        // handler, this sets it back to not clickable.
        view.isClickable = click("onClick") != null
    }
}
