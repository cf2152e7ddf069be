package projectmodels

/** The divider below the company detail. */
class ProjectCompanyDetailDividerBottomModel : ProjectItemModel<ProjectCompanyDetailDividerBottomModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(8, ProjectItemModel.DIVIDER)
    }
}
