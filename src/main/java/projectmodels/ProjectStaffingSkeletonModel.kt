package projectmodels

/** The project's team while it loads. */
class ProjectStaffingSkeletonModel : ProjectItemModel<ProjectStaffingSkeletonModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(96, ProjectItemModel.SKELETON)
    }
}
