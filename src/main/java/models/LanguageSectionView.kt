/*
 * Builds a horizontal header whose title fills the free width and whose privacy dropdown sits at
 * the end, public so that callers can bind it.
 */
package models

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.milarex.android.visit.R

/** The header of the basic info tab's languages: its title and who may see the languages. */
class LanguageSectionView(context: Context) : LinearLayout(context) {
    /**
     * Declared above init so that it is already set when init applies it, since Kotlin runs
     * initializers in declaration order.
     */
    private val padding = resources.getDimensionPixelSize(com.milarex.android.visit.profile.R.dimen.selectable_item_padding)

    val privacyStatusDropdown = LanguagePrivacyDropdown(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding / 2, padding, padding / 2)
        val title = TextView(context).apply { setText(R.string.profile_language_section_title) }
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(privacyStatusDropdown, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
