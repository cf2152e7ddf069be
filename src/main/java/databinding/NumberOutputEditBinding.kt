package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import numberoutput.NumberOutputViewModel

/** View binding of the number output editor (layout 0x7f0d0125). */
internal class NumberOutputEditBinding(
    private val root: ConstraintLayout,
    val clientNameInput: TextInputEditText,
    val clientNameInputLayout: TextInputLayout,
    val iconImage: ImageView,
    val titleInput: TextInputEditText,
    val numberInput: TextInputEditText,
    val numberInputLayout: TextInputLayout,
    val experienceDropdown: MitaTiaDropdownView,
    val endInput: TextInputEditText,
    val endInputLayout: TextInputLayout,
    val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    val startInput: TextInputEditText,
    val startInputLayout: TextInputLayout,
    val valueInput: TextInputEditText,
    val valueInputLayout: TextInputLayout,
    val iconButton: IconButton,
    val unitImage: ImageView,
    val unitText: TextView,
    val descriptionInput: TextInputEditText,
    val descriptionInputLayout: TextInputLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    /**
     * Applies the editor's variables: "onStartClick", "onEndClick", "onDeleteClick" (the delete
     * icon), "onSubmitClick" and "onUnitClick" on their views; "isNew" hides the delete icon.
     */
    fun executeBindings(values: Map<String, Any?>) {
        startInput.setOnClickListener(values["onStartClick"] as View.OnClickListener?)
        endInput.setOnClickListener(values["onEndClick"] as View.OnClickListener?)
        iconImage.setOnClickListener(values["onDeleteClick"] as View.OnClickListener?)
        iconButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
        val onUnitClick = values["onUnitClick"] as View.OnClickListener?
        unitText.setOnClickListener(onUnitClick)
        unitImage.setOnClickListener(onUnitClick)
        iconImage.visibility = if (values["isNew"] == true) View.GONE else View.VISIBLE
    }

    /** Shows the form; fields the user is typing in keep their text. */
    fun bindForm(form: NumberOutputViewModel.Form) {
        startInput.setTextIfChanged(form.start)
        endInput.setTextIfChanged(form.end)
        clientNameInput.setTextIfChanged(form.clientName)
        titleInput.setTextIfChanged(form.title)
        descriptionInput.setTextIfChanged(form.description)
        unitText.text = form.unit?.label
        iconButton.isEnabled = form.canSave
    }

    private fun TextInputEditText.setTextIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }
}
