/*
 * An Epoxy model built in code that draws one SelectionRowView row. Each setter calls onMutation
 * before it changes its field, and then returns the model for chaining. bind pushes indent, title,
 * selection and click listener onto the view, and unbind takes the listener back off so a recycled
 * view keeps no stale handler.
 */
package occupationtypeview

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.experience.share.OccupationType
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/**
 * A row of the occupation type list: a parent category, or (indented) one of its child types.
 */
class OccupationTypeItemModel_(private val isChild: Boolean) : ProgrammaticModel<SelectionRowView>() {
    private var occupationType: OccupationType? = null
    private var selected = false
    private var clickListener: OnModelClickListener<OccupationTypeItemModel_, SelectionRowView>? = null

    override fun id(key: CharSequence?): OccupationTypeItemModel_ = apply { super.id(key) }

    fun occupationType(occupationType: OccupationType?): OccupationTypeItemModel_ = apply {
        onMutation()
        this.occupationType = occupationType
    }

    fun occupationType(): OccupationType? = occupationType

    fun selected(selected: Boolean): OccupationTypeItemModel_ = apply {
        onMutation()
        this.selected = selected
    }

    fun clickListener(listener: OnModelClickListener<OccupationTypeItemModel_, SelectionRowView>?): OccupationTypeItemModel_ = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        // isChild is fixed when the model is built: child rows get indent 1 and parents get 0.
        view.setIndentLevel(if (isChild) 1 else 0)
        // Without an occupation type, the title is set to null.
        view.setTitle(occupationType?.label)
        view.setItemSelected(selected)
        // Without a listener, null is passed, which clears any listener left on a reused view.
        // Otherwise the listener is wrapped so it receives this model and the view.
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * Only the presence of a listener is listed, so replacing one listener with another leaves the
     * attribute list unchanged.
     */
    override fun attributes(): List<Any?> = listOf(isChild, occupationType, selected, clickListener != null)
}
