package profileitems

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import privacy.PrivacyStatusItem

/**
 * A row of the privacy status sheet: the audience's icon, label and description, marked when it
 * is the current status.
 */
class PrivacyStatusItemModel : ProgrammaticModel<SelectionRowView>() {
    private var item: PrivacyStatusItem? = null
    private var selected = false
    private var onClick: OnModelClickListener<PrivacyStatusItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): PrivacyStatusItemModel = apply { super.id(key) }

    fun item(item: PrivacyStatusItem?): PrivacyStatusItemModel = apply {
        onMutation()
        this.item = item
    }

    fun item(): PrivacyStatusItem? = item

    fun selected(selected: Boolean): PrivacyStatusItemModel = apply {
        onMutation()
        this.selected = selected
    }

    fun onClick(listener: OnModelClickListener<PrivacyStatusItemModel, SelectionRowView>?): PrivacyStatusItemModel = apply {
        onMutation()
        onClick = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        val current = item
        view.setIcon(current?.iconRes)
        view.setTitle(current?.let { view.context.getString(it.labelRes) })
        view.setDescription(current?.let { view.context.getString(it.descriptionRes) })
        view.setItemSelected(selected)
        view.setOnItemClickListener(onClick?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    override fun attributes(): List<Any?> = listOf(item, selected, onClick != null)
}
