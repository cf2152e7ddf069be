/*
 * Builds and fills the editor for a general output. bound casts the inflated root to
 * ConstraintLayout, looks up each child by id through requireView, and passes them to the
 * constructor. inflate inflates the layout without attaching it and then adds it to the parent
 * itself when asked. executeBindings wires the click listeners and delete's visibility from a map
 * of named values. bindForm copies a GeneralOutputForm into the url field, the two month labels
 * and both dropdowns.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.experience.share.GeneralOutputForm
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import header.FlowHeaderBinding.Companion.requireView
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** View binding of the general output editor (layout profile_general_output_edit). */
internal class ProfileGeneralOutputEditBinding(
    private val root: ConstraintLayout,
    val textInputTitle: TextInputEditText,
    val textInputDescription: TextInputEditText,
    val textInputUrl: TextInputEditText,
    val startText: TextView,
    val endText: TextView,
    val employmentDropdown: MitaTiaDropdownView,
    val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    val delete: Button,
    val submit: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    /** Applies the variables: "onStartClick", "onEndClick", "onDeleteClick" and "onSubmitClick" on their views; "isNew" hides delete. */
    fun executeBindings(values: Map<String, Any?>) {
        // A missing key or null value clears the view's listener. A value of any other type throws
        // ClassCastException.
        startText.setOnClickListener(values["onStartClick"] as View.OnClickListener?)
        endText.setOnClickListener(values["onEndClick"] as View.OnClickListener?)
        delete.setOnClickListener(values["onDeleteClick"] as View.OnClickListener?)
        submit.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
        // Only a Boolean true hides delete. A missing key, null or false keeps it visible.
        delete.visibility = if (values["isNew"] == true) View.GONE else View.VISIBLE
    }

    /** Shows the form's url, months, job and who may see it (the title and description are the screen's own). */
    fun bindForm(form: GeneralOutputForm) {
        // Identical text is not set again, because setText would reset the cursor and fire the
        // field's text watchers on every rebind.
        if (textInputUrl.text?.toString() != form.url) textInputUrl.setText(form.url)
        // A null month falls back to January: year Y with month null shows "Y/01", and month 4
        // shows "Y/04". YearMonth.of throws for a month outside 1–12.
        fun month(year: Int, month: Int?) = YearMonth.of(year, month ?: 1).format(DateTimeFormatter.ofPattern("yyyy/MM"))
        // With no start month, the label shows the hint string instead.
        startText.text = form.startYearMonth?.let { month(it.year, it.month) } ?: root.context.getString(R.string.general_output_start_hint)
        // With no end month, the label shows the end hint.
        endText.text = form.endYearMonth?.let { month(it.year, it.month) } ?: root.context.getString(R.string.general_output_end_hint)
        employmentDropdown.setExperiences(form.experiencesForSelect)
        employmentDropdown.setCurrentValue(form.selectedExperience)
        // The allowed statuses and the current status are passed in one call.
        privacyStatusDropdown.bind(form.privacyStatusAllowedValues, form.privacyStatus)
    }

    companion object {
        /**
         * The parent is still given to the inflater so the view gets its layout params. When
         * attachToParent is true but parent is null, the view is returned unattached.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileGeneralOutputEditBinding =
            bound(inflater.inflate(R.layout.profile_general_output_edit, parent, false).also { if (attachToParent) parent?.addView(it) })

        /** The binding of the inflated layout [view]. */
        fun bound(view: View): ProfileGeneralOutputEditBinding {
            // A root of any other type throws ClassCastException.
            val root = view as ConstraintLayout
            // The arguments follow the constructor's parameter order, so each id must stay in the
            // matching position.
            return ProfileGeneralOutputEditBinding(
                root,
                root.requireView(R.id.general_output_title),
                root.requireView(R.id.general_output_description),
                root.requireView(R.id.general_output_url),
                root.requireView(R.id.general_output_start),
                root.requireView(R.id.general_output_end),
                root.requireView(R.id.general_output_experience),
                root.requireView(R.id.general_output_privacy_status),
                root.requireView(R.id.general_output_delete),
                root.requireView(R.id.general_output_submit),
            )
        }
    }
}
