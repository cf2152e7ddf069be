package projectmodels

import com.airbnb.epoxy.EpoxyController

/** The project's summary tags, shown by their own controller. */
class ProjectSummaryTagsModel : ProjectItemModel<ProjectSummaryTagsModel>() {
    fun controller(value: EpoxyController?) = set("controller", value)

    override fun bindAttributes(view: ProjectItemView) {
        get<EpoxyController?>("controller")?.let(view.list::setController)
    }
}
