package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of the "show more skills" row.
 */
class GraphQlCall(
    @JvmField val showMoreLayout: View,
    @JvmField val otherSkillsText: View,
) : ViewBinding {
    override fun getRoot(): View = showMoreLayout
}
