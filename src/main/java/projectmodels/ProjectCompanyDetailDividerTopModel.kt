package projectmodels

/** The divider above the company detail. */
class ProjectCompanyDetailDividerTopModel : ProjectItemModel<ProjectCompanyDetailDividerTopModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(8, ProjectItemModel.DIVIDER)
    }
}
