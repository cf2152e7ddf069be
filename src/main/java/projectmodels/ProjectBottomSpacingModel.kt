package projectmodels

/** Space below the team section. */
class ProjectBottomSpacingModel : ProjectItemModel<ProjectBottomSpacingModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(16, null)
    }
}
