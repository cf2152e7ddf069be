package projectmodels

import projectentities.ProjectDetail

/** The company's other projects, as buttons the controller binds. */
class ProjectCompanyOtherPositionsModel : ProjectItemModel<ProjectCompanyOtherPositionsModel>() {
    fun detail(value: ProjectDetail?) = set("detail", value)

    fun detail(): ProjectDetail? = get("detail")

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = detail()?.name
    }
}
