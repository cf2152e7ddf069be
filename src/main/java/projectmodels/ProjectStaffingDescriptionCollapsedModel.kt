package projectmodels

import android.text.TextUtils

/** The selected team member's text, cut to a few lines; a click shows it all. */
class ProjectStaffingDescriptionCollapsedModel : ProjectItemModel<ProjectStaffingDescriptionCollapsedModel>() {
    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.text.maxLines = 3
        view.text.ellipsize = TextUtils.TruncateAt.END
        view.text.text = get<CharSequence?>("text")
    }
}
