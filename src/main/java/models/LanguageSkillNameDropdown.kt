/*
 * Shows a chosen language as text and opens a SelectionSheetDialog listing
 * LanguageSkillNameController.choices when tapped. Each tap makes a fresh dialog and controller,
 * given the current language as the preselection. A pick updates the text through show(), passes
 * the language to the listener and closes the dialog.
 */
package models

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.graphql.schema.LanguageSkillName
import basicinfo.LanguageSkillData
import bottomsheet.SelectionSheetDialog
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillNameController

/** Shows a language row's language; a tap opens the list of languages to choose from. */
class LanguageSkillNameDropdown(context: Context) : AppCompatTextView(context) {
    /**
     * Kept in step with the text by show(), and passed to the controller as the preselected
     * language.
     */
    private var current: LanguageSkillName? = null
    private var onSelect: ((LanguageSkillName) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = resources.getDimensionPixelSize(com.milarex.android.visit.profile.R.dimen.selectable_item_min_height)
        isClickable = true
        isFocusable = true
        setOnClickListener { open() }
        show(null)
    }

    fun setCurrentValue(skill: LanguageSkillData) {
        // Only the skill's name is used; its level is shown by the other dropdown.
        show(skill.name)
    }

    /** [listener] gets the language the user picks; picking closes the list. */
    fun setOnLanguageSkillNameSelect(listener: ((LanguageSkillName) -> Unit)?) {
        onSelect = listener
    }

    private fun show(name: LanguageSkillName?) {
        current = name
        text = context.getString(
            name?.let { LanguageSkillNameController.labelRes(it) } ?: R.string.profile_language_name_placeholder,
        )
    }

    private fun open() {
        val dialog = SelectionSheetDialog(context)
        val controller = LanguageSkillNameController(current) { name ->
            show(name)
            onSelect?.invoke(name)
            dialog.dismiss()
        }
        controller.setData(LanguageSkillNameController.choices)
        dialog.setController(controller)
        dialog.show()
    }
}
