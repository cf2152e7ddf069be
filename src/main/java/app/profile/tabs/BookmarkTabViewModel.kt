package app.profile.tabs

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** State of the bookmark tab. The host that loads the bookmarked projects hands them to [Store.show]. */
class BookmarkTabViewModel : ViewModel() {
    class Store {
        private val mutableState = MutableStateFlow(BookmarkTabState())
        val state: StateFlow<BookmarkTabState> = mutableState.asStateFlow()

        fun show(projects: List<model.Project>) {
            mutableState.value = BookmarkTabState(isLoading = false, projects = projects)
        }
    }

    val store = Store()
}
