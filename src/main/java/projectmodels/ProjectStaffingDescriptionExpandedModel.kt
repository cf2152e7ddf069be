package projectmodels

/** The selected team member's text, in full. */
class ProjectStaffingDescriptionExpandedModel : ProjectItemModel<ProjectStaffingDescriptionExpandedModel>() {
    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.text.text = get<CharSequence?>("text")
    }
}
