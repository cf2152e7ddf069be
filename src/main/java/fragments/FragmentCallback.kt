package fragments

import com.milarex.android.visit.ui.main.MainActivity

/**
 * MainActivity's callback for fragments whose view was created; kind 6 dismisses the action-list
 * hint, so it does not stay over the new screen.
 */
class FragmentCallback(private val kind: Int, private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(fragment: Any?) {
        when (kind) {
            6 -> activity.anchoredPopup?.dismiss()
            else -> throw IllegalStateException("Fragment callback kind $kind")
        }
    }
}
