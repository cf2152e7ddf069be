/*
 * Shows one appendix category as a row through a programmatic Epoxy model. The chained setters
 * store the category and click listener after Epoxy's onMutation check, bind writes them into a
 * SelectionRowView, and unbind clears the click listener.
 */
package app.profile.ui2

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import domain.AppendixCategory
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** A category of the profile's appendix, shown by its name; tapping it opens the category. */
class AppendixCategoryItemModel : ProgrammaticModel<SelectionRowView>() {
    private var category: AppendixCategory? = null
    private var clickListener: OnModelClickListener<AppendixCategoryItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): AppendixCategoryItemModel = apply { super.id(key) }

    fun category(category: AppendixCategory?): AppendixCategoryItemModel = apply {
        onMutation()
        this.category = category
    }

    fun category(): AppendixCategory? = category

    fun clickListener(listener: OnModelClickListener<AppendixCategoryItemModel, SelectionRowView>?): AppendixCategoryItemModel = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        val category = category
        // The title is the first non-null name among skillCategory, itemCategory and
        // addSkillsPlaceholder; a null category, or all three null, gives a null title.
        view.setTitle(category?.skillCategory?.name ?: category?.itemCategory?.name ?: category?.addSkillsPlaceholder?.name)
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * Lists the category and only whether a listener is set, so replacing one listener with
     * another leaves this list unchanged.
     */
    override fun attributes(): List<Any?> = listOf(category, clickListener != null)
}
