/*
 * Holds a post and its tap listener and hands both to a PostItemView when bound.
 */
package models

import I9.Post
import android.content.Context
import android.view.View
import v9.PostItemView

/** A post card on a company's home tab; a tap opens the post. */
class CompanyHomePostModel : PostItemModel<CompanyHomePostModel, PostItemView>() {
    private var post: Post? = null
    private var onPostClick: View.OnClickListener? = null

    fun post(post: Post?): CompanyHomePostModel = apply { this.post = post }

    fun onPostClick(onPostClick: View.OnClickListener?): CompanyHomePostModel = apply { this.onPostClick = onPostClick }

    override fun createView(context: Context) = PostItemView(context)

    override fun bind(view: PostItemView) {
        view.setPost(post)
        view.setOnPostClick(onPostClick)
    }

    /**
     * Only the post's id, title and cover image are listed, so a new listener alone leaves the
     * list unchanged.
     */
    override fun attributes(): List<Any?> = listOf(post?.id, post?.title, post?.coverImageUrl)
}
