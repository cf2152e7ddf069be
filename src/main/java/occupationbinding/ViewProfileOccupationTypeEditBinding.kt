/*
 * Inflates or wraps the occupation type editor layout and finds its submit button and Epoxy list
 * by id. Both inflate overloads end in bind, so each way of building the binding runs the same
 * lookups and fails the same way when a view is absent.
 */
package occupationbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.profile.R
import com.milarex.design.widget.IconButton

/**
 * View binding of the view_profile_occupation_type_edit layout.
 */
class ViewProfileOccupationTypeEditBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val actionButton: IconButton,
    @JvmField val recyclerView: EpoxyRecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewProfileOccupationTypeEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewProfileOccupationTypeEditBinding {
            // The layout is always inflated unattached, so bind gets the layout's own root rather
            // than the parent. It is added by hand only when asked; a null parent with
            // attachToParent true adds nothing.
            val view = inflater.inflate(R.layout.view_profile_occupation_type_edit, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ViewProfileOccupationTypeEditBinding {
            // The button is looked up under the submit_button id and kept in the field named
            // actionButton.
            val actionButton = ViewBindings.findChildViewById<IconButton>(view, R.id.submit_button)
                ?: throw missing(view, R.id.submit_button)
            val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.occupation_type_recycler_view)
                ?: throw missing(view, R.id.occupation_type_recycler_view)
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return ViewProfileOccupationTypeEditBinding(view as ConstraintLayout, actionButton, recyclerView)
        }

        /**
         * The message carries the full resource name of the missing id, in the package:id/name
         * form that getResourceName returns, such as one ending in id/submit_button.
         */
        private fun missing(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
