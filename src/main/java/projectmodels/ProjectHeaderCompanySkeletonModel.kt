package projectmodels

/** The header's company row while the company loads. */
class ProjectHeaderCompanySkeletonModel : ProjectItemModel<ProjectHeaderCompanySkeletonModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(32, ProjectItemModel.SKELETON)
    }
}
