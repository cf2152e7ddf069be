/*
 * Shows one external link as a row through a programmatic Epoxy model. The setters store a
 * ProfileLinkItem and a click listener after Epoxy's onMutation check. bind puts displayLabelUrl
 * as the title and actualUrl as the description on a SelectionRowView, and unbind drops the click
 * listener.
 */
package app.profile.ui2

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.profile.ui.tabs.ProfileLinkItem
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** An external link of a profile: its label over its address; tapping it opens the link. */
class ExternalLinkItemModel : ProgrammaticModel<SelectionRowView>() {
    private var link: ProfileLinkItem? = null
    private var clickListener: OnModelClickListener<ExternalLinkItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): ExternalLinkItemModel = apply { super.id(key) }

    fun link(link: ProfileLinkItem?): ExternalLinkItemModel = apply {
        onMutation()
        this.link = link
    }

    fun link(): ProfileLinkItem? = link

    fun clickListener(listener: OnModelClickListener<ExternalLinkItemModel, SelectionRowView>?): ExternalLinkItemModel = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        view.setTitle(link?.displayLabelUrl)
        view.setDescription(link?.actualUrl)
        // The Epoxy listener is wrapped into a view click listener; with none set, the row gets
        // null.
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * Only whether a listener is set is listed, not the listener itself.
     */
    override fun attributes(): List<Any?> = listOf(link, clickListener != null)
}
