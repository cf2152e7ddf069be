/*
 * Takes the member from the stored Staffing item's node, showing the name as the title and the
 * position as the text.
 */
package projectmodels

import staffingmodel.Staffing

/** The selected team member's name and position. */
class ProjectStaffingNameModel : ProjectItemModel<ProjectStaffingNameModel>() {
    fun item(value: Staffing?) = set("item", value)

    override fun bindAttributes(view: ProjectItemView) {
        // A null item leaves both texts empty.
        val member = get<Staffing?>("item")?.node
        view.title.text = member?.name
        view.text.text = member?.position
    }
}
