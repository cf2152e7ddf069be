package focus

import android.view.View
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment

/** Focus listeners; kind 3: the introduction page's title field, checked when the user leaves it. */
class FocusChangeHandler(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            3 -> (target as FlowIntroductionFragment).introViewModel.onTitleFocusChanged(hasFocus)
            else -> throw IllegalStateException("Focus callback kind $kind")
        }
    }
}
