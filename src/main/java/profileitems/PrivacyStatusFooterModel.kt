package profileitems

import android.content.Context
import android.widget.TextView
import com.milarex.android.visit.profile.R

/**
 * The note under the privacy status choices, explaining who counts as which audience.
 */
class PrivacyStatusFooterModel : ProgrammaticModel<TextView>() {
    override fun id(key: CharSequence?): PrivacyStatusFooterModel = apply { super.id(key) }

    override fun createView(context: Context) = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.selectable_item_padding)
        setPadding(padding, padding, padding, padding)
        setText(R.string.privacy_status_footer)
    }

    override fun attributes(): List<Any?> = emptyList()
}
