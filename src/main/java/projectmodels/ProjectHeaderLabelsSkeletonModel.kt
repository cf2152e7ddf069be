package projectmodels

/** The header's labels while the project loads. */
class ProjectHeaderLabelsSkeletonModel : ProjectItemModel<ProjectHeaderLabelsSkeletonModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(20, ProjectItemModel.SKELETON)
    }
}
