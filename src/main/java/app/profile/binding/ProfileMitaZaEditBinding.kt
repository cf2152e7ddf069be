/*
 * Binds the visual output editor's views to its state and its click handlers. executeBindings
 * looks up handlers in a map by string key and shows or hides the company request. bindState
 * copies the loaded form into the inputs and selectors and shows the delete button only for an
 * existing output. bindItems shows or hides the image list. Text is set only when it differs, so
 * binding again on each new state does not reset what the user is typing or move the cursor.
 */
package app.profile.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.experience.share.EditMode
import app.profile.edit.MitaZaEditState
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** View binding of the visual output editor (layout 0x7f0d0130). */
class ProfileMitaZaEditBinding internal constructor(
    private val root: ConstraintLayout,
    val companyNameInput: CompanyRequestOnEditModalForLegacy,
    val imageView: ImageView,
    val urlInput: TextInputEditText,
    val endInput: TextInputEditText,
    val endLayout: TextInputLayout,
    val experienceSelector: MitaTiaDropdownView,
    internal val privacyStatusSelector: ProfilePrivacyStatusDropdownView,
    val titleInput: TextInputEditText,
    val titleLayout: TextInputLayout,
    val detailLayout: TextInputLayout,
    val detailInput: TextInputEditText,
    val startInput: TextInputEditText,
    val startLayout: TextInputLayout,
    val submitButton: IconButton,
    val descriptionInput: TextInputEditText,
    val descriptionLayout: TextInputLayout,
    val mitaZaList: EpoxyRecyclerView,
) : ViewBinding {
    /** Deletes a saved output ("onDeleteClick"). */
    private val deleteButton: View = root.findViewById(R.id.mita_za_delete)

    /**
     * The root is returned as a ConstraintLayout, which is narrower than ViewBinding's View.
     */
    override fun getRoot(): ConstraintLayout = root

    /**
     * Applies the screen's variables: the handlers "onSelectImageClick", "onStartClick",
     * "onEndClick", "onSubmitClick" and "onDeleteClick" on their views; "isNew" hides the company
     * request of an existing output.
     */
    fun executeBindings(values: Map<String, Any?>) {
        // A missing key gives null, which clears the listener. A value of any other type throws
        // ClassCastException at the cast.
        imageView.setOnClickListener(values["onSelectImageClick"] as View.OnClickListener?)
        startInput.setOnClickListener(values["onStartClick"] as View.OnClickListener?)
        endInput.setOnClickListener(values["onEndClick"] as View.OnClickListener?)
        submitButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
        deleteButton.setOnClickListener(values["onDeleteClick"] as View.OnClickListener?)
        // Only an explicit false hides the company request; a missing key or null keeps it
        // visible.
        companyNameInput.visibility = if (values["isNew"] == false) View.GONE else View.VISIBLE
    }

    /** Shows the form's values, its job and who may see it; fields the user is typing in keep their text. */
    fun bindState(state: MitaZaEditState) {
        // Nothing is bound until the form has loaded, so the views keep what they showed before.
        val form = state.form?.form ?: return
        titleInput.setTextIfChanged(form.title)
        urlInput.setTextIfChanged(form.url)
        descriptionInput.setTextIfChanged(form.description)
        // A missing month falls back to 01, and the month is zero-padded: year Y with month 7
        // shows "Y/07", and with no month "Y/01".
        fun month(year: Int, month: Int?) = YearMonth.of(year, month ?: 1).format(DateTimeFormatter.ofPattern("yyyy/MM"))
        // With no start month the field is cleared to an empty string.
        startInput.setTextIfChanged(form.startYearMonth?.let { month(it.year, it.month) }.orEmpty())
        endInput.setTextIfChanged(form.endYearMonth?.let { month(it.year, it.month) }.orEmpty())
        experienceSelector.setSelection(form.experiencesForSelect, form.selectedExperience)
        privacyStatusSelector.bind(form.privacyStatusAllowedValues, form.privacyStatus)
        // Only a form whose mode is EditMode, meaning an output being edited rather than created,
        // offers deletion.
        deleteButton.visibility = if (form.mode is EditMode) View.VISIBLE else View.GONE
    }

    /** Shows the image list only while it has images. */
    fun bindItems(state: MitaZaEditState) {
        // Both a null form and an empty list hide the list.
        mitaZaList.visibility = if (state.form?.displayItems.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun TextInputEditText.setTextIfChanged(value: String) {
        // Calling setText with the same text would still replace the content and move the cursor,
        // so equal text is skipped.
        if (text?.toString() != value) setText(value)
    }
}
