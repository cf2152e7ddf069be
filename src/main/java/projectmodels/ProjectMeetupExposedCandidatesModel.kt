/*
 * Stores the count text, date, avatar controller and user list; binding fills the title and text,
 * then gives the users to the controller and attaches it to the row's horizontal list.
 */
package projectmodels

import com.milarex.android.visit.project.ui.ProjectUserAvatarController
import projectmodel.ProjectUser

/** How many joined a meetup, its date and their avatars. */
class ProjectMeetupExposedCandidatesModel : ProjectItemModel<ProjectMeetupExposedCandidatesModel>() {
    fun text(value: CharSequence?) = set("text", value)

    fun date(value: String?) = set("date", value)

    fun controller(value: ProjectUserAvatarController?) = set("controller", value)

    fun users(value: List<ProjectUser>) = set("users", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = get<CharSequence?>("text")
        view.text.text = get<String?>("date")
        // Without a controller, the avatar list is left as it is, but both texts are still set.
        val controller = get<ProjectUserAvatarController?>("controller") ?: return
        // A missing user list is passed on as empty.
        controller.setData(get<List<ProjectUser>?>("users").orEmpty(), MAX_AVATARS)
        view.list.setController(controller)
    }

    private companion object {
        /** Avatars shown before the last one becomes "+n". */
        const val MAX_AVATARS = 7
    }
}
