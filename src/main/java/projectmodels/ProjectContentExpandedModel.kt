package projectmodels

import android.text.method.LinkMovementMethod

/** A part of the project's description in full, its links clickable. */
class ProjectContentExpandedModel : ProjectItemModel<ProjectContentExpandedModel>() {
    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.text.movementMethod = LinkMovementMethod.getInstance()
        view.text.text = get<CharSequence?>("text")
    }
}
