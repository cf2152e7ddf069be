package projectmodels

/** A divider between the sections of the project. */
class ProjectDividerModel : ProjectItemModel<ProjectDividerModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(8, ProjectItemModel.DIVIDER)
    }
}
