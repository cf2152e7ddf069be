package projectmodels

/** The divider above the summary tags. */
class ProjectTagsDividerTopModel : ProjectItemModel<ProjectTagsDividerTopModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(1, ProjectItemModel.DIVIDER)
    }
}
