package nodes

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of the "add a new skill" row.
 */
class ProfileTapActionNode(
    @JvmField val addSkillLayout: View,
) : ViewBinding {
    override fun getRoot(): View = addSkillLayout
}
