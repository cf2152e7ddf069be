package mainscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import app.auth.AccountProvider
import app.main.TabState
import app.profile.action.Analytics
import javax.inject.Inject

/**
 * The main screen's state and events. A fresh start begins from an empty state. Each time the
 * screen comes back to the foreground it checks that an account is still signed in, and sends the
 * user to the start route otherwise. Tab selections and other events from the screen go to
 * analytics.
 */
class MainViewModel @Inject constructor(
    private val accountProvider: AccountProvider,
) : ViewModel() {
    val state: h0_2<MainState> = h0_2()

    val events: h0_2<MainEvent> = h0_2()

    /** The bottom navigation's tab shown (set as the destination changes). */
    var tabState: TabState = TabState(0)

    /** Gives the state its first value, once. */
    fun ensureInitialized() {
        if (state.value == null) {
            state.value = MainState()
        }
    }

    fun dispatch(action: MainAction) {
        ensureInitialized()
        when (action) {
            Created -> state.value = MainState()
            Resumed -> if (!accountProvider.isLoggedIn()) {
                events.value = MainEvent.SignedOut()
            }
        }
    }

    fun onEvent(event: Any) {
        Analytics.track(event)
    }
}
