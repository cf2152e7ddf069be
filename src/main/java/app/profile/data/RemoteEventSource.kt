package app.profile.data

import app.store.SceneDetails

/** Loads and saves the entries the scene and settings editors edit. */
interface RemoteEventSource {
    suspend fun load(entryId: String): SceneDetails

    /** Saves [details] as the entry [entryId] (a new entry when null) and returns its id. */
    suspend fun save(entryId: String?, details: SceneDetails): String
}
