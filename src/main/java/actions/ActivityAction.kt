package actions

import android.view.View
import com.milarex.android.visit.ui.main.MainActivity

/**
 * Click actions of an activity; kind 25 is the action-list hint of MainActivity: a tap closes the
 * hint and opens the action-list tab by clicking its item view.
 */
class ActivityAction(
    private val activity: Any,
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            25 -> {
                (activity as MainActivity).anchoredPopup?.dismiss()
                (target as View).performClick()
            }
            else -> throw IllegalStateException("Activity action kind $kind")
        }
    }
}
