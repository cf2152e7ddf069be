/*
 * Binds the statement placeholder: the avatar image from the stored PostSpaceId URL, a fixed
 * prompt string, an optional bottom divider and the row's click listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import images.PostSpaceId

/**
 * Invites the owner to write a statement.
 */
class StatementPlaceholderModel_ : ProfileRowModel<StatementPlaceholderModel_, View>(R.layout.profile_tab_row) {
    fun image(image: PostSpaceId?): StatementPlaceholderModel_ = set("image", image)

    fun bottomDividerVisibility(bottomDividerVisibility: Boolean): StatementPlaceholderModel_ = set("bottomDividerVisibility", bottomDividerVisibility)

    fun onClick(onClick: OnModelClickListener<StatementPlaceholderModel_, View>?): StatementPlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        // No image, or one whose URL is null or empty, clears any Glide load and hides the avatar.
        view.bindImage(R.id.row_image, get<PostSpaceId>("image")?.url)
        view.bindText(R.id.row_description, view.context.getString(R.string.profile_tab_statement_placeholder))
        // An unset flag counts as false, so the divider stays hidden by default.
        view.showChild(R.id.row_bottom_divider, flag("bottomDividerVisibility"))
        view.setOnClickListener(click("onClick"))
    }
}
