package app.profile.tabs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.graphqlClient
import graphql.ProfileBookmarkedProjectsQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the bookmark tab: the projects the signed-in user bookmarked, loaded from the server when
 * created (a failed load shows none).
 */
class BookmarkTabViewModel(application: Application) : AndroidViewModel(application) {
    class Store {
        private val mutableState = MutableStateFlow(BookmarkTabState())
        val state: StateFlow<BookmarkTabState> = mutableState.asStateFlow()

        fun show(projects: List<model.Project>) {
            mutableState.value = BookmarkTabState(isLoading = false, projects = projects)
        }
    }

    val store = Store()

    init {
        // The app component's GraphQL client (the default view-model factory hands only the application in).
        val client = ((application as Ue.b_2).e() as AppComponent).graphqlClient
        viewModelScope.launch {
            val projects = runCatching { client.execute(ProfileBookmarkedProjectsQuery()).data.projects }.getOrDefault(emptyList())
            store.show(projects.map { model.Project(it.id.toLong(), it.title, isBookmarked = true) })
        }
    }
}
