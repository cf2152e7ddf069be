package projectmodels

/** A company detail row that can't be clicked: an icon and a text. */
class ProjectFoundedOnModel : ProjectItemModel<ProjectFoundedOnModel>() {
    fun iconRes(value: Int) = set("iconRes", value)

    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.icon.setImageResource(get<Int?>("iconRes") ?: 0)
        view.text.text = get<CharSequence?>("text")
    }
}
