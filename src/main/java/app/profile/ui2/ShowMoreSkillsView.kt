/*
 * Inflates a ConstraintLayout that must hold two TextViews, builds a ShowMoreSkillsBinding from
 * it, and exposes setters for a click listener and the other-skills text. Both setters store their
 * value in the binding's tag map and then call UiHelpers.postBind.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.helpers.UiHelpers
import viewbindings.ShowMoreSkillsBinding

class ShowMoreSkillsView : FrameLayout {
    @JvmField
    val binding: ShowMoreSkillsBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558736, this, false)
        addView(view)
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the child checks run.
        val layout = view as ConstraintLayout
        binding = run {
            var missingId = 2131362588
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362588)
            if (textView != null) {
                missingId = 2131363131
                if (ViewBindings.findChildViewById<TextView>(view, 2131363131) != null) {
                    // The root is passed twice and only the first TextView is kept. The second
                    // TextView is only checked for presence.
                    return@run ShowMoreSkillsBinding(layout, layout, textView, 27)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun setOnShowMoreSkillsClick(onClickListener: OnClickListener?) {
        UiHelpers.getTagMap(binding).put("onShowMoreSkillsClick", onClickListener)
        UiHelpers.postBind(binding)
    }

    /**
     * otherSkills is stored as the CharSequence itself, so any spans it carries stay in the map.
     */
    fun setOtherSkills(otherSkills: CharSequence?) {
        UiHelpers.getTagMap(binding).put("otherSkills", otherSkills)
        UiHelpers.postBind(binding)
    }
}
