package projectmodels

import com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity

/** Another project to look at; a click opens it. */
class ProjectRelatedProjectModel : ProjectItemModel<ProjectRelatedProjectModel>() {
    fun project(value: ProjectMiniApiEntity?) = set("project", value)

    fun project(): ProjectMiniApiEntity? = get("project")

    override fun bindAttributes(view: ProjectItemView) {
        view.title.text = project()?.title
    }
}
