/*
 * Keeps the post as one attribute; binding loads its cover image URL into the icon and its title
 * into the title text.
 */
package projectmodels

import app.ui.ProjectImageBinder
import com.milarex.android.visit.data.api.entity.v2.PostFractionApiEntity

/** The post the selected team member wrote about the project. */
class ProjectStaffingCoverPostModel : ProjectItemModel<ProjectStaffingCoverPostModel>() {
    fun post(value: PostFractionApiEntity?) = set("post", value)

    fun post(): PostFractionApiEntity? = get("post")

    override fun bindAttributes(view: ProjectItemView) {
        // An unset post gives null for both.
        ProjectImageBinder.loadImage(view.icon, post()?.coverImageUrl)
        view.title.text = post()?.title
    }
}
