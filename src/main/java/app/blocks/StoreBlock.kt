package app.blocks

import app.profile.data.RemoteSearchSource
import app.settings.SettingsSuggestions
import app.store.ActionStore
import app.store.SceneSuggestion
import app.store.SetSuggestions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

/**
 * Suggestion lookups of the scene (kind 10) and settings (kind 11) stores: maps the latest name
 * text to the mutation that shows its suggestions.
 */
class StoreBlock(
    continuation: Continuation<*>?,
    private val store: ActionStore,
    private val kind: Int,
) : suspend (String) -> Flow<Any> {

    override suspend fun invoke(query: String): Flow<Any> = when (kind) {
        10 -> suggestions(query, store.thirdDependency as RemoteSearchSource) { SetSuggestions(it) }
        11 -> suggestions(query, store.thirdDependency as RemoteSearchSource) { SettingsSuggestions(it) }
        else -> throw IllegalStateException("StoreBlock kind $kind")
    }

    /**
     * Blank text clears the suggestions at once. Other text is looked up after a short pause, so
     * fast typing cancels the lookup before it starts; a failed lookup shows no suggestions.
     */
    private fun suggestions(
        query: String,
        source: RemoteSearchSource,
        mutation: (List<SceneSuggestion>) -> Any,
    ): Flow<Any> {
        if (query.isBlank()) return flowOf(mutation(emptyList()))
        return flow {
            delay(SEARCH_DELAY_MILLIS)
            val results = try {
                source.search(query.trim())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Suggestion lookup failed")
                emptyList()
            }
            emit(mutation(results))
        }
    }

    private companion object {
        const val SEARCH_DELAY_MILLIS = 300L
    }
}
