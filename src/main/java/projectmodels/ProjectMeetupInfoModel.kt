package projectmodels

import projectdata.ProjectDetail.MeetupConfiguration

/** A meetup's date and place; a click shows the place on a map. */
class ProjectMeetupInfoModel : ProjectItemModel<ProjectMeetupInfoModel>() {
    fun configuration(value: MeetupConfiguration?) = set("configuration", value)

    fun text(value: CharSequence?) = set("text", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = get<MeetupConfiguration?>("configuration")?.date
        view.text.text = get<CharSequence?>("text")
    }
}
