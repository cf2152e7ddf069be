package epoxymodels

import android.graphics.Typeface
import android.view.ViewParent
import app.ui.ProjectImageBinder
import staffingmodel.Staffing

/** A member of the project's team in the team list; the selected one is shown in bold. */
class WorkFields : HolderModel<FieldNames>() {
    var staffing: Staffing? = null
    var selected: Boolean = false

    override fun attributes(): List<Any?> = listOf(staffing, selected)

    override fun createNewHolder(parent: ViewParent) = FieldNames()

    override fun bindItem(holder: FieldNames) {
        ProjectImageBinder.loadImage(holder.image, staffing?.node?.avatarUrl)
        holder.text.text = staffing?.node?.name
        holder.text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.root.isSelected = selected
    }
}
