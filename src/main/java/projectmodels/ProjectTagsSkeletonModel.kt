package projectmodels

/** The summary tags while the project loads. */
class ProjectTagsSkeletonModel : ProjectItemModel<ProjectTagsSkeletonModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(40, ProjectItemModel.SKELETON)
    }
}
