package push

import api.VisitApi
import com.milarex.android.visit.data.database.VisitDatabase
import notifications.NotificationStatus
import visitsource.VisitSource

/**
 * The push data the notification workers read and write: the server through the API, the local
 * visit source and database, and whether notifications reach the user.
 */
class PushDataStore(
    @JvmField val api: VisitApi,
    @JvmField val source: VisitSource,
    @JvmField val notificationStatus: NotificationStatus,
    @JvmField val database: VisitDatabase
)
