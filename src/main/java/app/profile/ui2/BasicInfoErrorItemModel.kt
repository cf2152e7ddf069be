/*
 * Shows a load error message with a retry button: the builders store the message and retry
 * listener under their keys, and bind reads them back into the error layout's text and retry
 * button.
 */
package app.profile.ui2

import android.view.View
import android.widget.TextView
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/** The basic-info load error with a retry button. */
class BasicInfoErrorItemModel : ProfileRowModel<BasicInfoErrorItemModel, View>(R.layout.profile_tab_error) {
    fun message(message: CharSequence?): BasicInfoErrorItemModel = set("message", message)

    fun retryClickListener(listener: View.OnClickListener?): BasicInfoErrorItemModel =
        setViewClick("retryClickListener", listener)

    override fun bind(view: View) {
        view.child<TextView>(R.id.error_message).text = get<CharSequence>("message")
        view.bindClick(R.id.error_retry, click("retryClickListener"))
    }
}
