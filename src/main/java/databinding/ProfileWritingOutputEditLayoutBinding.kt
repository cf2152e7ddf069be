/*
 * Binds the writing output editor, a binding that inflate builds by looking up views by id.
 * executeBindings sets the click handlers and the delete button's visibility. bindFields writes
 * the form's text and dropdowns, and bindStatus writes the publishing month and the submit
 * button's state. bindFields ignores a null form. bindStatus handles a null form by showing the
 * hint and disabling submit, so the two can be called separately as the form loads.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import header.FlowHeaderBinding.Companion.requireView
import app.experience.share.WritingOutputForm
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** View binding of the writing output editor (layout profile_writing_output_edit_layout). */
internal class ProfileWritingOutputEditLayoutBinding(
    private val root: LinearLayout,
    val publisherEditText: TextInputEditText,
    val descriptionEditText: TextInputEditText,
    val urlEditText: TextInputEditText,
    val publishTimeText: TextView,
    val experienceDropdown: MitaTiaDropdownView,
    val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    val deleteButton: Button,
    val submitButton: Button,
) : ViewBinding {
    /**
     * Narrows the root to LinearLayout so callers need no cast.
     */
    override fun getRoot(): LinearLayout = root

    /**
     * Applies the editor's variables: "onPublishTimeClick", "onDeleteClick" and "onSubmitClick" on
     * their views; "isNew" hides the delete button.
     */
    fun executeBindings(values: Map<String, Any?>) {
        // A missing key clears the listener, and a non-listener value throws ClassCastException.
        publishTimeText.setOnClickListener(values["onPublishTimeClick"] as View.OnClickListener?)
        deleteButton.setOnClickListener(values["onDeleteClick"] as View.OnClickListener?)
        submitButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
        // Only a Boolean true hides the delete button; anything else shows it.
        deleteButton.visibility = if (values["isNew"] == true) View.GONE else View.VISIBLE
    }

    /**
     * Writes the form into the fields and pickers (the title in the publisher field); a field the
     * user is typing in keeps its text. Nothing is shown while the form loads.
     */
    fun bindFields(form: WritingOutputForm?) {
        // While the form is null, the fields keep whatever text they already had.
        form ?: return
        // Text is rewritten only when it differs, so the caret survives a rebind while the user
        // types.
        publisherEditText.setTextIfChanged(form.title)
        descriptionEditText.setTextIfChanged(form.description)
        urlEditText.setTextIfChanged(form.url)
        experienceDropdown.setExperiences(form.experiencesForSelect)
        experienceDropdown.setCurrentValue(form.selectedExperience)
        privacyStatusDropdown.bind(form.privacyStatusAllowedValues, form.privacyStatus)
    }

    /** The publishing month, and whether the form can be saved: only with its month set. */
    fun bindStatus(form: WritingOutputForm?) {
        val publishTime = form?.publishTime
        // A missing month counts as January: year 2020 with no month shows "2020/01". A null form
        // or null publishTime shows the hint string.
        publishTimeText.text = publishTime?.let { YearMonth.of(it.year, it.month ?: 1).format(DateTimeFormatter.ofPattern("yyyy/MM")) }
            ?: root.context.getString(R.string.writing_output_publish_time_hint)
        // Submit stays disabled until a publishing month exists, and also while the form is null.
        submitButton.isEnabled = publishTime != null
    }

    /**
     * Skipping an equal value avoids setText firing the TextWatchers and resetting the caret.
     */
    private fun TextInputEditText.setTextIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }

    /**
     * Inflates the layout and then looks up every view by id, in the order the constructor takes
     * them.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileWritingOutputEditLayoutBinding {
            // The cast throws if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.profile_writing_output_edit_layout, parent, attachToParent) as LinearLayout
            return ProfileWritingOutputEditLayoutBinding(
                root,
                root.requireView(R.id.writing_output_publisher),
                root.requireView(R.id.writing_output_description),
                root.requireView(R.id.writing_output_url),
                root.requireView(R.id.writing_output_publish_time),
                root.requireView(R.id.writing_output_experience),
                root.requireView(R.id.writing_output_privacy_status),
                root.requireView(R.id.writing_output_delete),
                root.requireView(R.id.writing_output_submit),
            )
        }
    }
}
