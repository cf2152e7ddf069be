package app.profile.data

import app.store.SceneSuggestion

/** Name suggestions for the text typed so far. */
interface RemoteSearchSource {
    suspend fun search(query: String): List<SceneSuggestion>
}
