/*
 * Builds an Epoxy row in code for one unit choice. The chained setters record their values after
 * calling onMutation. bind copies title, selected and a wrapped click listener onto a
 * SelectionRowView, and unbind clears the listener. attributes() lists unit, title, selected and
 * only whether a listener is set.
 */
package epoxymodel

import android.content.Context
import app.graphql.schema.UnitSelection
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** A row of the number output's unit sheet: the unit's title, marked when it is the current unit. */
class NumberUnitModel_ : ProgrammaticModel<SelectionRowView>() {
    private var unit: UnitSelection? = null
    private var title: String? = null
    private var selected = false
    private var clickListener: OnModelClickListener<NumberUnitModel_, SelectionRowView>? = null

    override fun id(key: CharSequence?): NumberUnitModel_ = apply { super.id(key) }

    fun unit(unit: UnitSelection?): NumberUnitModel_ = apply {
        // onMutation is Epoxy's check that a model is not changed after it has been added. Every
        // setter here calls it before storing a value.
        onMutation()
        this.unit = unit
    }

    fun unit(): UnitSelection? = unit

    fun title(title: String?): NumberUnitModel_ = apply {
        onMutation()
        this.title = title
    }

    fun selected(selected: Boolean): NumberUnitModel_ = apply {
        onMutation()
        this.selected = selected
    }

    fun clickListener(listener: OnModelClickListener<NumberUnitModel_, SelectionRowView>?): NumberUnitModel_ = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        view.setTitle(title)
        view.setItemSelected(selected)
        // A null listener is passed on as null, which clears any listener left on the reused view
        // by an earlier bind.
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * Only whether a listener is set is listed, not the listener object itself.
     */
    override fun attributes(): List<Any?> = listOf(unit, title, selected, clickListener != null)
}
