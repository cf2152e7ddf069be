package projectmodels

/** The project's page in a web view, which the controller loads. */
class ProjectWebViewModel : ProjectItemModel<ProjectWebViewModel>() {
    override fun bindAttributes(view: ProjectItemView) {
        view.block(0, null)
    }
}
