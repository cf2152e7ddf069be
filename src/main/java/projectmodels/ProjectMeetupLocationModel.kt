package projectmodels

import android.view.View

/** Where a meetup takes place (no map pin for an online one); a click shows it on a map. */
class ProjectMeetupLocationModel : ProjectItemModel<ProjectMeetupLocationModel>() {
    fun text(value: CharSequence?) = set("text", value)

    fun isOnline(value: Boolean?) = set("isOnline", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.icon.visibility = if (get<Boolean?>("isOnline") == true) View.GONE else View.VISIBLE
        view.text.text = get<CharSequence?>("text")
    }
}
