/*
 * An Epoxy row that shows the applied-projects empty message in a padded TextView built in code.
 */
package appliedmodels

import android.content.Context
import android.widget.TextView
import com.milarex.android.visit.R
import profileitems.ProgrammaticModel

/** The row shown when the user has applied to no project. */
class EmptyModel_ : ProgrammaticModel<TextView>() {
    override fun id(key: CharSequence?): EmptyModel_ = apply { super.id(key) }

    override fun createView(context: Context) = TextView(context).apply {
        setText(R.string.applied_projects_empty)
        // 16dp in pixels, cut to an Int: at density 2.5 this is 40.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun attributes(): List<Any?> = emptyList()
}
