/*
 * Binds the introduction row. It picks the text, limits it to four lines while collapsed, and
 * decides after layout whether the expand control is needed. The control's visibility depends on
 * the measured text layout, so bind hides it first and then waits for the next pre-draw pass to
 * ask DescriptionLayoutAction whether the text was cut. Taps on the row reach the editor listener
 * only when editing is allowed.
 */
package itemviews

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.milarex.android.visit.profile.R
import textlayout.DescriptionLayoutAction

/**
 * The introduction text, cut to four lines until expanded.
 */
class IntroductionModel_ : ProfileRowModel<IntroductionModel_, View>(R.layout.profile_tab_row) {
    fun description(description: String?): IntroductionModel_ = set("description", description)

    fun isExpanded(isExpanded: Boolean): IntroductionModel_ = set("isExpanded", isExpanded)

    fun isEditable(isEditable: Boolean): IntroductionModel_ = set("isEditable", isEditable)

    fun onClick(onClick: View.OnClickListener?): IntroductionModel_ = setViewClick("onClick", onClick)

    fun onExpand(onExpand: View.OnClickListener?): IntroductionModel_ = setViewClick("onExpand", onExpand)

    override fun bind(view: View) {
        val description = get<String>("description")
        val expanded = flag("isExpanded")
        // An editable profile with no description shows the placeholder string. A non-editable one
        // passes null, which hides the text view.
        val text = if (description.isNullOrEmpty() && flag("isEditable")) {
            view.context.getString(R.string.profile_tab_introduction_placeholder)
        } else {
            description
        }
        view.bindText(R.id.row_description, text)
        view.child<TextView>(R.id.row_description).apply {
            maxLines = if (expanded) Int.MAX_VALUE else 4
            ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        }
        // "Read more" shows only once the collapsed text turns out to be cut off.
        val textView = view.child<TextView>(R.id.row_description)
        // The control is hidden first so that a recycled row never keeps the control from an
        // earlier bind; the pre-draw check may show it again.
        view.showChild(R.id.row_expand, false)
        // The check is skipped for an empty description, so the placeholder shown in its place
        // never gets the control.
        if (!expanded && !description.isNullOrEmpty()) {
            OneShotPreDrawListener.add(textView) {
                view.showChild(R.id.row_expand, DescriptionLayoutAction.isEllipsized(textView))
            }
        }
        view.bindClick(R.id.row_expand, click("onExpand"))
        // Only the owner may open the editor by tapping the text.
        view.setOnClickListener(if (flag("isEditable")) click("onClick") else null)
        // setOnClickListener makes a view clickable even when given null, so clickability is reset
        // here to match the flag.
        view.isClickable = flag("isEditable")
    }
}
