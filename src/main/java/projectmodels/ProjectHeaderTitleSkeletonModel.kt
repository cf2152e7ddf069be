package projectmodels

/** The header's title while the project loads. */
class ProjectHeaderTitleSkeletonModel : ProjectItemModel<ProjectHeaderTitleSkeletonModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(48, ProjectItemModel.SKELETON)
    }
}
