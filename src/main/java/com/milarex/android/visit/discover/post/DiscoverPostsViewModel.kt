package com.milarex.android.visit.discover.post

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.DiscoverSectionId
import app.callback.AppComponent
import app.db.AppDatabase
import app.discover.posts.PostsError
import app.discover.posts.PostsState
import com.milarex.android.visit.discover.SectionPosts
import io.ktor.client.HttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The posts screen's view model over the section its arguments name (sectionId). */
class DiscoverPostsViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {
    private val component = (application as Ue.b_2).e() as AppComponent
    val store = DiscoverPostsStore(
        DiscoverSectionId(checkNotNull(handle.get<String>("sectionId"))),
        SectionPosts(component.apiHttpClientProvider.get() as HttpClient, component.appDatabaseProvider.get() as AppDatabase),
        viewModelScope,
    )
}

/**
 * A section's posts: fetched from the server into the database, then [state] lists what the
 * database holds (the stored posts also when the fetch failed, which [errors] tells); [sections]
 * gives the section's stored title.
 */
class DiscoverPostsStore(private val sectionId: DiscoverSectionId, private val posts: SectionPosts, scope: CoroutineScope) {
    val state = MutableStateFlow(PostsState(emptyList()))
    val sections = MutableStateFlow<String?>(null)
    val errors = MutableSharedFlow<PostsError>(extraBufferCapacity = 1)

    init {
        scope.launch {
            try {
                posts.refresh(sectionId)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errors.emit(PostsError(e))
            }
            withContext(Dispatchers.IO) {
                sections.value = posts.title(sectionId)
                state.value = PostsState(posts.read(sectionId))
            }
        }
    }
}
