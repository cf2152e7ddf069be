package projectmodels

/** The first row, always present, so the list keeps its scroll position while the rows below change. */
class ProjectTopAnchorModel : ProjectItemModel<ProjectTopAnchorModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(0, null)
    }
}
