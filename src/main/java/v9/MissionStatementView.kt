/*
 * Inflates a mission statement block whose two text views are kept in a MissionStatementBinding.
 * setMissionStatement and setOrigin each record their text in the binding's holder tag map through
 * ProfileTapAction and then call postBindEpoxyHolder. Both values share one map, and a later call
 * for the same key replaces the earlier value.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import d3.ViewFinder
import app.profile.action.ProfileTapAction
import app.ui.bind.MissionStatementBinding

class MissionStatementView(context: Context) : FrameLayout(context) {

    private val binding: MissionStatementBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558453, this, false)
        addView(view)
        val firstText = ViewFinder.findChildViewById(view, 2131362466) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362466))
        val secondText = ViewFinder.findChildViewById(view, 2131362583) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362583))
        // The inflated layout must have a ConstraintLayout root, or this cast throws.
        binding = MissionStatementBinding(view as ConstraintLayout, firstText, secondText)
    }

    fun setMissionStatement(missionStatement: CharSequence?) {
        ProfileTapAction.getHolderTagMap(binding)["missionStatement"] = missionStatement
        ProfileTapAction.postBindEpoxyHolder(binding)
    }

    fun setOrigin(origin: CharSequence?) {
        ProfileTapAction.getHolderTagMap(binding)["origin"] = origin
        ProfileTapAction.postBindEpoxyHolder(binding)
    }
}
