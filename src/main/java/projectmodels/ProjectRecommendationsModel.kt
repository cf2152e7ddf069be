package projectmodels

import com.milarex.android.visit.project.ui.ProjectUserAvatarController
import projectmodel.ProjectUser

/** The users who recommend the project, and the button to recommend it too. */
class ProjectRecommendationsModel : ProjectItemModel<ProjectRecommendationsModel>() {
    fun controller(value: ProjectUserAvatarController?) = set("controller", value)

    fun isEnabled(value: Boolean) = set("isEnabled", value)

    fun users(value: List<ProjectUser>) = set("users", value)

    override fun bindAttributes(view: ProjectItemView) {
        view.isEnabled = get<Boolean?>("isEnabled") == true
        val controller = get<ProjectUserAvatarController?>("controller") ?: return
        controller.setData(get<List<ProjectUser>?>("users").orEmpty(), MAX_AVATARS)
        view.list.setController(controller)
    }

    private companion object {
        /** Avatars shown before the last one becomes "+n". */
        const val MAX_AVATARS = 7
    }
}
