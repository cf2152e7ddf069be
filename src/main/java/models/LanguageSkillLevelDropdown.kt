/*
 * Shows a language level as text and lets the user change it through a SelectionSheetDialog.
 * show() is the one place that updates both the text and current. open() builds a new dialog and
 * LanguageSkillLevelController on each tap, seeded with current, and on a pick it shows the level,
 * notifies the listener, then dismisses.
 */
package models

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.graphql.schema.LanguageSkillLevel
import basicinfo.LanguageSkillData
import bottomsheet.SelectionSheetDialog
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillLevelController

/** Shows a language row's level; a tap opens the list of levels to choose from. */
class LanguageSkillLevelDropdown(context: Context) : AppCompatTextView(context) {
    /**
     * Must stay declared above init, since init calls show(), which writes it.
     */
    private var current: LanguageSkillLevel? = null
    private var onSelect: ((LanguageSkillLevel) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = resources.getDimensionPixelSize(com.milarex.android.visit.profile.R.dimen.selectable_item_min_height)
        isClickable = true
        isFocusable = true
        setOnClickListener { open() }
        show(null)
    }

    fun setCurrentValue(skill: LanguageSkillData) {
        show(skill.level)
    }

    /** [listener] gets the level the user picks; picking closes the list. */
    fun setOnLanguageSkillLevelSelect(listener: ((LanguageSkillLevel) -> Unit)?) {
        onSelect = listener
    }

    private fun show(level: LanguageSkillLevel?) {
        current = level
        // With no level the placeholder string is shown; this is also the text right after
        // construction.
        text = context.getString(
            level?.let { LanguageSkillLevelController.labelRes(it) } ?: R.string.profile_language_level_placeholder,
        )
    }

    private fun open() {
        val dialog = SelectionSheetDialog(context)
        val controller = LanguageSkillLevelController(current) { level ->
            show(level)
            onSelect?.invoke(level)
            dialog.dismiss()
        }
        controller.setData(LanguageSkillLevelController.choices)
        dialog.setController(controller)
        dialog.show()
    }
}
