package viewbindings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of the "show more skills" item (ShowMoreSkillsView): the tappable layout and the other skills' text. */
class ShowMoreSkillsBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val showMoreLayout: ConstraintLayout,
    @JvmField val otherSkillsText: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
