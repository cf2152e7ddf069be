/*
 * Wraps a ProfilePrivacyStatusDropdownView in a frame and forwards both the choices and the
 * selection listener to it.
 */
package models

import android.content.Context
import android.widget.FrameLayout
import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView

/** The privacy choice of the languages section: the profile's privacy status dropdown. */
class LanguagePrivacyDropdown(context: Context) : FrameLayout(context) {
    private val dropdown = ProfilePrivacyStatusDropdownView(context, null)

    init {
        addView(dropdown, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(values: List<PrivacyStatus>, current: PrivacyStatus) {
        // Passes the options, and the one to show as chosen, straight through.
        dropdown.bind(values, current)
    }

    fun setOnPrivacyStatusSelected(listener: ((PrivacyStatus) -> Unit)?) {
        // A null listener stops the reporting of picks.
        dropdown.onPrivacyStatusSelected = listener
    }
}
