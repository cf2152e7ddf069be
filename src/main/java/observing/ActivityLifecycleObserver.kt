package observing

import androidx.lifecycle.B_2
import androidx.lifecycle.e_2
import com.milarex.android.visit.ui.main.MainActivity

/**
 * Lifecycle observers of activities; kind 1 belongs to MainActivity: when it is destroyed the
 * action-list hint is closed and the observer removes itself.
 */
class ActivityLifecycleObserver(private val kind: Int, private val activity: Any) : e_2 {
    override fun j(owner: B_2) {
        when (kind) {
            1 -> {
                val main = activity as MainActivity
                main.anchoredPopup?.dismiss()
                main.r.K(this)
            }
            else -> throw IllegalStateException("Activity lifecycle observer kind $kind")
        }
    }
}
