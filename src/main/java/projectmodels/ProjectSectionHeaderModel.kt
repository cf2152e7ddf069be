package projectmodels

/** The title of a section of the project. */
class ProjectSectionHeaderModel : ProjectItemModel<ProjectSectionHeaderModel>() {
    fun title(value: CharSequence?) = set("title", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = get<CharSequence?>("title")
    }
}
