package projectmodels

import app.ui.ProjectImageBinder
import projectentities.ProjectDetail

/** The company: logo, name and address; a click opens its page. */
class ProjectCompanyDetailModel : ProjectItemModel<ProjectCompanyDetailModel>() {
    fun detail(value: ProjectDetail?) = set("detail", value)

    fun detail(): ProjectDetail? = get("detail")

    override fun bindAttributes(view: ProjectItemView) {
        ProjectImageBinder.loadImage(view.icon, detail()?.avatarUrl)
        view.title.text = detail()?.name
        view.text.text = detail()?.address
    }
}
