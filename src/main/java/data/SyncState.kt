package data

import app.analytics.events.ProjectId
import kotlinx.coroutines.flow.MutableStateFlow

/** A thread's sync: its project and when its messages were last stored. */
class SyncState(@JvmField val projectId: ProjectId) {
    @JvmField
    val lastSyncedAt = MutableStateFlow<Rg.u_2?>(null)
}
