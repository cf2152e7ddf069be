package rows

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of the "add skills" row. */
class SkillsHolder(@JvmField val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
