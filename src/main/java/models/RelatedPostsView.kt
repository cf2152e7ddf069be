/*
 * Stacks a bold 16 sp title over relatedPosts, a vertical PostListView at full width with wrapped
 * height. relatedPosts is public so that whoever binds the row can fill the nested list.
 */
package models

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.R

/** The posts related to the post: a title over a vertical list. */
class RelatedPostsView(context: Context) : LinearLayout(context) {
    val relatedPosts = PostListView(context, RecyclerView.VERTICAL)

    init {
        orientation = VERTICAL
        val padding = PostItemModel.dp(context, 16)
        addView(PostItemModel.textView(context, 16f, bold = true).apply {
            setText(R.string.post_related_posts_title)
            // The title has 16 dp padding on top and at the sides but 8 dp below, so it sits
            // closer to the list.
            setPadding(padding, padding, padding, padding / 2)
        })
        addView(relatedPosts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
