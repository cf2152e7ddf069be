/*
 * Binds the statement row: an avatar image, text cut to four lines while collapsed, an edit icon,
 * an expand control and the row's own click. The expand control is hidden on every bind. It is
 * shown again only after the next pre-draw pass finds the text ellipsized, and only when
 * expandRequired is set and the row is collapsed.
 */
package itemviews

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import images.PostSpaceId
import textlayout.DescriptionLayoutAction

/**
 * The statement with the owner's avatar; cut to four lines until expanded.
 */
class StatementModel_ : ProfileRowModel<StatementModel_, View>(R.layout.profile_tab_row) {
    fun text(text: String?): StatementModel_ = set("text", text)

    fun image(image: PostSpaceId?): StatementModel_ = set("image", image)

    fun isExpanded(isExpanded: Boolean): StatementModel_ = set("isExpanded", isExpanded)

    fun editable(editable: Boolean): StatementModel_ = set("editable", editable)

    fun expandRequired(expandRequired: Boolean): StatementModel_ = set("expandRequired", expandRequired)

    fun onClick(onClick: OnModelClickListener<StatementModel_, View>?): StatementModel_ = setClick("onClick", onClick)

    fun onPencilIconClick(onPencilIconClick: View.OnClickListener?): StatementModel_ = setViewClick("onPencilIconClick", onPencilIconClick)

    fun onExpand(onExpand: View.OnClickListener?): StatementModel_ = setViewClick("onExpand", onExpand)

    override fun bind(view: View) {
        val expanded = flag("isExpanded")
        // Glide loads the avatar URL. With no image, or a null or empty URL, the view is cleared
        // and hidden.
        view.bindImage(R.id.row_image, get<PostSpaceId>("image")?.url)
        view.bindText(R.id.row_description, get<String>("text"))
        view.child<TextView>(R.id.row_description).apply {
            maxLines = if (expanded) Int.MAX_VALUE else 4
            ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        }
        // The expand control is needed only without a life story below, and only for cut-off text.
        val textView = view.child<TextView>(R.id.row_description)
        // The control is reset first so that a recycled row never keeps an earlier row's control.
        view.showChild(R.id.row_expand, false)
        if (flag("expandRequired") && !expanded) {
            OneShotPreDrawListener.add(textView) {
                view.showChild(R.id.row_expand, DescriptionLayoutAction.isEllipsized(textView))
            }
        }
        view.bindClick(R.id.row_expand, click("onExpand"))
        // The edit icon shows only when editable is set. Its click is wired separately, so a
        // missing listener leaves the icon visible but not clickable.
        view.showChild(R.id.row_more, flag("editable"))
        view.bindClick(R.id.row_more, click("onPencilIconClick"))
        view.setOnClickListener(click("onClick"))
        // setOnClickListener makes the view clickable even when given null, so clickability is
        // reset to whether a listener exists.
        view.isClickable = click("onClick") != null
    }
}
