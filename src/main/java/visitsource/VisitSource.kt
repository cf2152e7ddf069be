package visitsource

import com.milarex.android.visit.data.database.VisitDatabase
import dao.VisitDao
import dao.VisitHistoryDao
import dao.VisitLogDao
import dao.VisitQueueDao
import dao.VisitStatusDao
import settings.SettingsStore

/**
 * The local source of visit data: the settings and the database with its visit DAOs.
 */
class VisitSource(
    @JvmField val settingsStore: SettingsStore,
    @JvmField val database: VisitDatabase,
    @JvmField val visitDao: VisitDao,
    @JvmField val visitHistoryDao: VisitHistoryDao,
    @JvmField val visitLogDao: VisitLogDao,
    @JvmField val visitQueueDao: VisitQueueDao,
    @JvmField val visitStatusDao: VisitStatusDao
)
