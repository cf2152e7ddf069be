package mainscreen

import analytics.ScreenViewedEvent
import app.profile.action.Analytics
import com.milarex.android.visit.ui.main.MainActivity
import screen.NamedScreen

/**
 * MainActivity's callbacks; kind picks one: 0 reports each resumed named screen to analytics,
 * 1 shows or hides the action-list hint for a new state, 2 handles a view-model event.
 */
class MainCallback(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is NamedScreen) {
                Analytics.track(ScreenViewedEvent(value.getName(), value.getParams()))
            }
            1 -> {
                val hint = (value as MainState).actionListHint
                val popup = activity.anchoredPopup
                if (hint != null) popup?.show(hint) else popup?.dismiss()
            }
            2 -> {
                val event = value as MainEvent
                if (event.markHandled()) {
                    when (event) {
                        is MainEvent.SignedOut -> activity.navigateToRoot()
                    }
                }
            }
            else -> throw IllegalStateException("Main callback kind $kind")
        }
    }
}
