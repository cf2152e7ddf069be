package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a suggested skill chip; the chip is the root.
 */
class SkillNode(
    @JvmField val skillChip: TextView,
) : ViewBinding {
    override fun getRoot(): View = skillChip
}
