/*
 * Keeps the company as one attribute; binding loads its avatar URL into the icon and its name into
 * the title.
 */
package projectmodels

import app.ui.ProjectImageBinder
import projectentities.ProjectDetail

/** The header's company: its logo and name. */
class ProjectHeaderCompanyModel : ProjectItemModel<ProjectHeaderCompanyModel>() {
    fun company(value: ProjectDetail?) = set("company", value)

    fun company(): ProjectDetail? = get("company")

    override fun bindAttributes(view: ProjectItemView) {
        // With no company set, both the avatar URL and the name are null.
        ProjectImageBinder.loadImage(view.icon, company()?.avatarUrl)
        view.title.text = company()?.name
    }
}
