package app.ui.bind

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of a company's mission statement widget (layout company_home_mission_statement). */
class MissionStatementBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val missionStatementText: TextView,
    @JvmField val originText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("missionStatement", "origin"); a missing origin hides its text. */
    fun bind(values: Map<String, Any?>) {
        missionStatementText.text = values["missionStatement"] as CharSequence?
        val origin = values["origin"] as CharSequence?
        originText.text = origin
        originText.visibility = if (origin.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
