package tracking

import analytics.AnalyticsScreen
import analytics.ScreenViewedEvent
import app.profile.action.Analytics

/** Reports screen views to the app's analytics. */
class ScreenTracker {
    fun track(screen: AnalyticsScreen) = Analytics.track(ScreenViewedEvent(screen.screenName, screen.params))
}
