package delegate

import dao.VisitDataStore

/**
 * Writes the visit state the notifications carry into the local data store.
 */
class VisitStateUpdater(@JvmField val dataStore: VisitDataStore)
