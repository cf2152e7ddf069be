package projectmodels

import projectentities.ProjectDetail

/** A company detail row: an icon and a text; a click acts on the company. */
class ProjectDetailModel : ProjectItemModel<ProjectDetailModel>() {
    fun detail(value: ProjectDetail?) = set("detail", value)

    fun detail(): ProjectDetail? = get("detail")

    fun iconRes(value: Int) = set("iconRes", value)

    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.icon.setImageResource(get<Int?>("iconRes") ?: 0)
        view.text.text = get<CharSequence?>("text")
    }
}
