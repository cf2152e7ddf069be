package app.profile.binding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R
import header.FlowHeaderBinding.Companion.requireView

/**
 * The view binding of fragment_project_application_limit_dialog and (one class for both) of the
 * experience editor's school suggestion row, item_school_suggestion: its root and its name, which
 * [btnContinueView] holds and the row has no [btnShowResult].
 */
class ToastContainer(
    @JvmField val root: ViewGroup,
    @JvmField val btnShowResult: Button?,
    @JvmField val btnContinueView: TextView,
) : ViewBinding {
    override fun getRoot(): ViewGroup = root

    companion object {
        /** Binds a school suggestion row. */
        fun bind(view: View): ToastContainer = ToastContainer(view as ViewGroup, null, view.requireView(R.id.school_suggestion_name))
    }
}
