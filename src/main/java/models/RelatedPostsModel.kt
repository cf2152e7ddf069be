package models

import android.content.Context
import app.post.action.RelatedPost

/** The posts related to the post; the nested list is filled by the bound listener. */
class RelatedPostsModel : PostItemModel<RelatedPostsModel, RelatedPostsView>() {
    private var posts: List<RelatedPost>? = null

    fun posts(posts: List<RelatedPost>?): RelatedPostsModel = apply { this.posts = posts }

    fun posts(): List<RelatedPost>? = posts

    override fun createView(context: Context) = RelatedPostsView(context)

    override fun attributes(): List<Any?> = listOf(posts)
}
