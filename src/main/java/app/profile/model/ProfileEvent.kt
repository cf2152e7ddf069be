package app.profile.model

import app.sync.SyncResult

/** What became of a change the own profile screen sent: its [result]. */
data class ProfileEvent(val result: SyncResult)
