package projectmodels

import com.airbnb.epoxy.EpoxyController

/** The project's team, shown by their own controller. */
class ProjectStaffingModel : ProjectItemModel<ProjectStaffingModel>() {
    fun controller(value: EpoxyController?) = set("controller", value)

    override fun bindAttributes(view: ProjectItemView) {
        get<EpoxyController?>("controller")?.let(view.list::setController)
    }
}
