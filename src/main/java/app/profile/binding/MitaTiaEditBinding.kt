/*
 * Holds the experience editor's views and fills them from an ExperienceBase, which is either a job
 * or a school. inflate inflates fragment_experience_edit and looks up each view by id with
 * requireView, passing them in constructor order; bind then sets the texts, months, dropdowns and
 * buttons. The form kind is stored in the props map in the root's tag, and postBindModelHolder
 * queues bindFormKind, which reads that flag back later to set the field hints. bind must store
 * the flag before posting for the queued call to see this entry's kind.
 */
package app.profile.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.experience.share.Edit
import app.experience.share.Education
import app.experience.share.ExperienceBase
import app.experience.share.OngoingEndYearMonth
import app.experience.share.WorkExperience
import app.experience.share.YearMonthInput
import app.profile.action.ProfileTapAction
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.experience.employmenttype.ProfileEmploymentTypeDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import header.FlowHeaderBinding.Companion.requireView
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** View binding of the experience editor (layout fragment_experience_edit). */
class MitaTiaEditBinding internal constructor(
    private val root: LinearLayout,
    val companyNameEditText: AutoCompleteTextView,
    val positionEditText: EditText,
    val descriptionEditText: EditText,
    val startText: TextView,
    val endText: TextView,
    val employmentTypeDropdown: ProfileEmploymentTypeDropdownView,
    internal val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    val saveButton: Button,
    val deleteButton: Button,
    val switchKindButton: Button,
) : ViewBinding {
    /**
     * The root is exposed as a LinearLayout because inflate casts the inflated view to that type.
     */
    override fun getRoot(): LinearLayout = root

    /**
     * Shows the entry: its texts (a field the user is typing in keeps its text), months, employment
     * type (a job's only), who may see it, the delete button of a saved entry and the switch to the
     * other kind of a new one. A school's form names its fields school and major.
     */
    fun bind(experience: ExperienceBase) {
        // This one flag decides the field hints, whether the employment type dropdown shows, which
        // privacy values are offered and which switch label is used.
        val education = experience is Education
        // Stored before posting, because bindFormKind runs later and reads the kind from this map,
        // not from this call.
        ProfileTapAction.getModelTagMap(this)["isEducationForm"] = education
        ProfileTapAction.postBindModelHolder(this)
        // Entries with unchanged text are skipped, so a state that echoes what the user just typed
        // does not reset the field.
        companyNameEditText.setTextIfChanged(experience.name)
        positionEditText.setTextIfChanged(experience.positionOrMajor)
        descriptionEditText.setTextIfChanged(experience.description)
        // A month always has two digits after the four-digit year and a slash, so month 3 shows as
        // "03".
        val format = DateTimeFormatter.ofPattern("yyyy/MM")
        // A start without a month shows as January; an entry with no start shows the start hint.
        startText.text = experience.startYearMonth?.let { YearMonth.of(it.year, it.month ?: 1).format(format) } ?: root.context.getString(R.string.experience_start_hint)
        endText.text = when (val end = experience.endYearMonthInput) {
            is YearMonthInput -> YearMonth.of(end.year, end.month ?: 1).format(format)
            // An ongoing job shows the present label, and an entry with no end shows the end hint.
            OngoingEndYearMonth -> root.context.getString(R.string.experience_end_present)
            null -> root.context.getString(R.string.experience_end_hint)
        }
        // Only a job shows the employment type dropdown, and only a WorkExperience rebinds it; an
        // education entry leaves it hidden with its previous values.
        employmentTypeDropdown.visibility = if (education) View.GONE else View.VISIBLE
        if (experience is WorkExperience) employmentTypeDropdown.bind(experience.employmentTypes, experience.employmentType)
        // Offers the privacy values allowed for the entry's kind, using education's list for an
        // Education and work's list otherwise.
        privacyStatusDropdown.bind(
            if (education) experience.let { (it as Education).experienceSharedState.privacyControls.educationAllowedValues }
            else (experience as WorkExperience).experienceSharedState.privacyControls.workExperienceAllowedValues,
            experience.privacyStatus,
        )
        // Only an entry in Edit mode, one that is already saved, can be deleted.
        deleteButton.visibility = if (experience.mode is Edit) View.VISIBLE else View.GONE
        // A new entry may still turn into the other kind.
        switchKindButton.visibility = if (experience.mode is Edit) View.GONE else View.VISIBLE
        // The label names the kind the entry would switch to, which is the opposite of its current
        // kind.
        switchKindButton.setText(if (education) R.string.experience_switch_to_work else R.string.experience_switch_to_education)
    }

    /** Names the fields school and major on an education's form ("isEducationForm"), company and position on a job's. */
    fun bindFormKind() {
        // If the flag is unset, the form reads as a job's form. Each hint goes on the
        // TextInputLayout two parents above its EditText; if the layout nests differently, the
        // cast gives null and the hint is left unchanged.
        val education = ProfileTapAction.getModelTagMap(this)["isEducationForm"] as? Boolean ?: false
        (companyNameEditText.parent.parent as? TextInputLayout)
            ?.hint = root.context.getString(if (education) R.string.experience_school_hint else R.string.experience_company_hint)
        (positionEditText.parent.parent as? TextInputLayout)
            ?.hint = root.context.getString(if (education) R.string.experience_major_hint else R.string.experience_position_hint)
    }

    /**
     * Compares the text as a string and calls setText only on a difference, so an unchanged value
     * does not reset the cursor or fire text watchers.
     */
    private fun EditText.setTextIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MitaTiaEditBinding {
            // The layout's root must be a LinearLayout, or this cast throws.
            val root = inflater.inflate(R.layout.fragment_experience_edit, parent, attachToParent) as LinearLayout
            return MitaTiaEditBinding(
                root,
                root.requireView(R.id.experience_name),
                root.requireView(R.id.experience_position),
                root.requireView(R.id.experience_description),
                root.requireView(R.id.experience_start),
                root.requireView(R.id.experience_end),
                root.requireView(R.id.experience_employment_type),
                root.requireView(R.id.experience_privacy_status),
                root.requireView(R.id.experience_save),
                root.requireView(R.id.experience_delete),
                root.requireView(R.id.experience_switch_kind),
            )
        }
    }
}
