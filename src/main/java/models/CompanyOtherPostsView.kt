/*
 * Lays out a bold title above a horizontal PostListView, and both are created once with the view.
 */
package models

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The company's other posts: a title over a horizontal list. */
class CompanyOtherPostsView(context: Context) : LinearLayout(context) {
    val title = PostItemModel.textView(context, 16f, bold = true)

    val otherPosts = PostListView(context, RecyclerView.HORIZONTAL)

    init {
        orientation = VERTICAL
        val padding = PostItemModel.dp(context, 16)
        // The title gets full padding on three sides but half below, which brings the list closer
        // to it.
        title.setPadding(padding, padding, padding, padding / 2)
        addView(title)
        addView(otherPosts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
