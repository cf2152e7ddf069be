/*
 * Holds the number output editor's views and writes two kinds of input into them. executeBindings
 * takes a map of named click handlers plus an isNew flag. bindForm copies a NumberOutputForm's
 * text, months, unit and dropdown choices into the views. The two calls share no state and can run
 * in either order. bindForm can run again on every form change, because a text field is rewritten
 * only when its content differs.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.experience.share.NumberOutputForm
import app.graphql.schema.UnitSelection
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** View binding of the number output editor (layout profile_number_output_edit), its views in the order of their ids. */
internal class NumberOutputEditBinding(
    private val root: ConstraintLayout,
    val customUnitInput: TextInputEditText,
    val customUnitInputLayout: TextInputLayout,
    val deleteIcon: ImageView,
    val urlInput: TextInputEditText,
    val endInput: TextInputEditText,
    val endInputLayout: TextInputLayout,
    val experienceDropdown: MitaTiaDropdownView,
    val figureInput: TextInputEditText,
    val figureInputLayout: TextInputLayout,
    val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    val titleInput: TextInputEditText,
    val titleInputLayout: TextInputLayout,
    val startInput: TextInputEditText,
    val startInputLayout: TextInputLayout,
    val submitButton: IconButton,
    val unitImage: ImageView,
    val unitText: TextView,
    val descriptionInput: TextInputEditText,
    val descriptionInputLayout: TextInputLayout,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = root

    /**
     * Applies the editor's variables: "onStartClick", "onEndClick", "onDeleteClick" (the delete
     * icon), "onSubmitClick" and "onUnitClick" on their views; "isNew" hides the delete icon.
     */
    fun executeBindings(values: Map<String, Any?>) {
        // A missing key reads as null, which clears the view's listener. A value of another type
        // throws ClassCastException.
        startInput.setOnClickListener(values["onStartClick"] as View.OnClickListener?)
        endInput.setOnClickListener(values["onEndClick"] as View.OnClickListener?)
        deleteIcon.setOnClickListener(values["onDeleteClick"] as View.OnClickListener?)
        submitButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
        // The same listener goes on both the unit's text and its image, so tapping either runs it.
        val onUnitClick = values["onUnitClick"] as View.OnClickListener?
        unitText.setOnClickListener(onUnitClick)
        unitImage.setOnClickListener(onUnitClick)
        // Only a Boolean true hides the icon; a missing, null or false value shows it.
        deleteIcon.visibility = if (values["isNew"] == true) View.GONE else View.VISIBLE
    }

    /** Shows the form; fields the user is typing in keep their text. The custom unit's field shows for a CUSTOM unit. */
    fun bindForm(form: NumberOutputForm) {
        // Each text field goes through setTextIfChanged, so rebinding an unchanged form leaves the
        // caret and text watchers alone.
        titleInput.setTextIfChanged(form.title)
        figureInput.setTextIfChanged(form.figure)
        customUnitInput.setTextIfChanged(form.customUnit.orEmpty())
        descriptionInput.setTextIfChanged(form.description)
        urlInput.setTextIfChanged(form.url)
        // A missing month counts as January: year 2023 with month 4 gives "2023/04", and year 2023
        // with no month gives "2023/01".
        fun month(year: Int, month: Int?) = YearMonth.of(year, month ?: 1).format(DateTimeFormatter.ofPattern("yyyy/MM"))
        startInput.setTextIfChanged(form.startYearMonth?.let { month(it.year, it.month) }.orEmpty())
        // Only a YearMonthInput end is shown; a null end or an end of any other type leaves the
        // field empty.
        endInput.setTextIfChanged((form.endYearMonth as? app.experience.share.YearMonthInput)?.let { month(it.year, it.month) }.orEmpty())
        // A unit with no entry in UNIT_TITLES, null included, shows the title of NONE.
        unitText.setText(UNIT_TITLES[form.unit] ?: R.string.number_output_unit_none)
        // The custom unit's field shows only for CUSTOM and is removed from layout for every other
        // unit.
        customUnitInputLayout.visibility = if (form.unit == UnitSelection.CUSTOM) View.VISIBLE else View.GONE
        experienceDropdown.setExperiences(form.experiencesForSelect)
        experienceDropdown.setCurrentValue(form.selectedExperience)
        privacyStatusDropdown.bind(form.privacyStatusAllowedValues, form.privacyStatus)
    }

    /**
     * Calling setText would fire the field's TextWatchers and move the caret. Comparing first
     * skips that when the form echoes back what the user just typed.
     */
    private fun TextInputEditText.setTextIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }

    /**
     * Maps each of the four units to a string resource; bindForm's fallback covers any other
     * value.
     */
    private companion object {
        /** Each unit's title, as the unit sheet (ProfileSelectNumberUnitController) titles it. */
        val UNIT_TITLES = mapOf(
            UnitSelection.NONE to R.string.number_output_unit_none, UnitSelection.PERCENT to R.string.number_output_unit_percent,
            UnitSelection.CURRENCY to R.string.number_output_unit_currency, UnitSelection.CUSTOM to R.string.number_output_unit_custom,
        )
    }
}
