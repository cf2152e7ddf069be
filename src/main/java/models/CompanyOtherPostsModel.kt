/*
 * Keeps a title and the related posts. bind writes only the title, while posts() lets other code
 * read the list to fill the view.
 */
package models

import android.content.Context
import app.post.action.RelatedPost

/** The company's other posts; the nested list is filled by the bound listener. */
class CompanyOtherPostsModel : PostItemModel<CompanyOtherPostsModel, CompanyOtherPostsView>() {
    private var title: String? = null
    private var posts: List<RelatedPost>? = null

    fun title(title: String?): CompanyOtherPostsModel = apply { this.title = title }

    fun posts(posts: List<RelatedPost>?): CompanyOtherPostsModel = apply { this.posts = posts }

    fun posts(): List<RelatedPost>? = posts

    override fun createView(context: Context) = CompanyOtherPostsView(context)

    override fun bind(view: CompanyOtherPostsView) {
        view.title.text = title
    }

    /**
     * Posts are listed even though bind never shows them, so a new post list makes the list
     * differ.
     */
    override fun attributes(): List<Any?> = listOf(title, posts)
}
