/*
 * Loads the discover tab and exposes it to the fragment as a StateFlow. One coroutine, started in
 * init and owned by viewModelScope, collects the section lists RefreshDiscoverCoroutine emits on
 * the IO dispatcher; for each emission it refreshes every posts section from the server, reads all
 * their stored posts, and publishes them together with the sections. Dependencies come from the
 * application's AppComponent, and the repository takes country and language from the device's
 * default locale.
 */
package com.milarex.android.visit.discover

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApi
import api.VisitApi
import app.analytics.events.DiscoverSection
import app.analytics.events.DiscoverSectionType
import app.callback.AppComponent
import app.db.AppDatabase
import app.discover.DiscoverError
import app.discover.DiscoverState
import app.locale.CountryCode
import app.sync.RefreshDiscoverCoroutine
import io.ktor.client.HttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DiscoverRepository
import settings.LocaleSettings
import java.util.Locale
import javax.inject.Provider

/**
 * The discover tab's view model: RefreshDiscoverCoroutine brings the sections of the device's
 * locale from the server into the database (or keeps the stored ones while they are fresh); each
 * posts section's posts are fetched into it too. [state] is what the database then holds; a failed
 * read is sent to [errors].
 */
class DiscoverViewModel(application: Application) : AndroidViewModel(application) {
    private val component = (application as Ue.b_2).e() as AppComponent
    private val database = component.appDatabaseProvider.get() as AppDatabase
    private val repository = DiscoverRepository(
        RemoteApi(component.firebaseApiProvider.get() as VisitApi), database,
        LocaleSettings(Provider { CountryCode(Locale.getDefault().country) }, Provider { Locale.getDefault().language }),
        Dispatchers.IO,
    )
    val sectionPosts = SectionPosts(component.apiHttpClientProvider.get() as HttpClient, database)

    /**
     * Stays null until the first emission has been processed.
     */
    val state = MutableStateFlow<DiscoverState?>(null)
    /**
     * There is no replay: an error reaches only collectors active when it is emitted, and the
     * one-slot buffer lets emit return without waiting for them.
     */
    val errors = MutableSharedFlow<DiscoverError>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            try {
                // The flow builder hands its collector to RefreshDiscoverCoroutine, which emits
                // the section rows; flowOn moves that work to IO, while the block below runs in
                // viewModelScope's context.
                flow<Any?> { RefreshDiscoverCoroutine(repository)(this) }.flowOn(Dispatchers.IO).collect { rows ->
                    @Suppress("UNCHECKED_CAST")
                    val sections = rows as List<DiscoverSection>
                    // Only POST sections get posts; any other section has no entry in the map, so
                    // the controller shows its title alone, without a "see all" row.
                    val postSections = sections.filter { it.itemType == DiscoverSectionType.POST }
                    // Refreshes run one after another and suspend this collection; if one throws,
                    // the rest are skipped and the whole load ends in errors.
                    postSections.forEach { sectionPosts.refresh(it.sectionId) }
                    // Posts are read only after every refresh, so the map holds, for each posts
                    // section's id, the posts stored for it in their section order.
                    val posts = withContext(Dispatchers.IO) { postSections.associate { it.sectionId to sectionPosts.read(it.sectionId) } }
                    state.value = DiscoverState(sections, posts)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown, so leaving the screen ends the coroutine instead of
                // being reported as an error.
                if (e is CancellationException) throw e
                errors.emit(DiscoverError(e))
            }
        }
    }
}
