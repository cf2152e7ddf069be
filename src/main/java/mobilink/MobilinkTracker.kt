package mobilink

import app.profile.action.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Reports mobilink visits to analytics in its own scope: who opened which mobilink, whether its
 * target was a valid milarex.com page, and the target opened (null when invalid).
 */
class MobilinkTracker : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {
    suspend fun track(userId: Long?, url: String, isValidTarget: Boolean, targetUrl: String?) {
        Analytics.track(MobilinkVisitedEvent(userId, url, isValidTarget, targetUrl))
    }
}
