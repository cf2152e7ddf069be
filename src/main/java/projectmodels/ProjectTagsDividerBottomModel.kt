package projectmodels

/** The divider below the summary tags. */
class ProjectTagsDividerBottomModel : ProjectItemModel<ProjectTagsDividerBottomModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(1, ProjectItemModel.DIVIDER)
    }
}
