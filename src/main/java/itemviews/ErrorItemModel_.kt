/*
 * Shows the error text and wires the retry button of the error layout from values stored by the
 * two setters.
 */
package itemviews

import android.view.View
import android.widget.TextView
import com.milarex.android.visit.profile.R

/**
 * The load error message with a retry button.
 */
class ErrorItemModel_ : ProfileRowModel<ErrorItemModel_, View>(R.layout.profile_tab_error) {
    fun text(text: CharSequence?): ErrorItemModel_ = set("text", text)

    fun onRetryClick(onRetryClick: View.OnClickListener?): ErrorItemModel_ = setViewClick("onRetryClick", onRetryClick)

    override fun bind(view: View) {
        // The text is set directly rather than through bindText, so the message view stays visible
        // even when the text is null or empty.
        view.child<TextView>(R.id.error_message).text = get<CharSequence>("text")
        view.bindClick(R.id.error_retry, click("onRetryClick"))
    }
}
