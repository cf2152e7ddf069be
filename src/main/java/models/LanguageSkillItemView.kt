package models

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.milarex.android.visit.R

/** One language of the basic info tab: the language, its level, and a button that deletes it. */
class LanguageSkillItemView(context: Context) : LinearLayout(context) {
    private val padding = resources.getDimensionPixelSize(com.milarex.android.visit.profile.R.dimen.selectable_item_padding)

    val languageSkillNameDropdown = LanguageSkillNameDropdown(context)

    val languageSkillLevelDropdown = LanguageSkillLevelDropdown(context)

    val trashCan = TrashCan(context).apply {
        setImageResource(android.R.drawable.ic_menu_delete)
        contentDescription = context.getString(R.string.profile_language_delete)
        isClickable = true
        isFocusable = true
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, 0, padding, 0)
        addView(languageSkillNameDropdown, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(languageSkillLevelDropdown, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        addView(trashCan, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
    }

    /** The delete button; its listener takes no view, so a row's lambda can report its own data. */
    class TrashCan(context: Context) : AppCompatImageView(context) {
        fun setOnClickListener(listener: () -> Unit) {
            setOnClickListener(OnClickListener { listener() })
        }
    }
}
