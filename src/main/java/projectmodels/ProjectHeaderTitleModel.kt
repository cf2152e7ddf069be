/*
 * Holds the title as its only attribute and writes it to the row's title text.
 */
package projectmodels

/** The project's title. */
class ProjectHeaderTitleModel : ProjectItemModel<ProjectHeaderTitleModel>() {
    fun title(value: CharSequence?) = set("title", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = get<CharSequence?>("title")
    }
}
