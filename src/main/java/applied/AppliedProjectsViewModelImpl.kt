package applied

import androidx.lifecycle.ViewModel
import appliedstate.AppliedProjectsUiModel
import appliedstate.AppliedProjectsUiModel.AppliedProject
import ids.ProjectId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The applied projects screen: the pages received so far, the page to request next, and the
 * bookmarks the user toggles.
 */
class AppliedProjectsViewModelImpl : ViewModel() {
    class Store {
        internal val mutableState = MutableStateFlow(
            AppliedProjectsUiModel(null, hasNextPage = true, currentUserIsAnonymous = false, currentUserIsInactive = false, requestResult = Result.success(Unit))
        )
        val state: StateFlow<AppliedProjectsUiModel> get() = mutableState

        /** The page number the list wants next, counted from 1. */
        val requestedPage = MutableStateFlow(1)
    }

    val store = Store()

    private var pagesReceived = 0

    /** Adds a received page (or the failure of its request). */
    fun onPageLoaded(result: Result<List<AppliedProject>>, hasNextPage: Boolean) {
        if (result.isSuccess) pagesReceived++
        store.mutableState.update { model ->
            val received = result.getOrNull()
            model.copy(
                posts = if (received == null) model.posts else model.posts.orEmpty() + received,
                hasNextPage = if (received == null) model.hasNextPage else hasNextPage,
                requestResult = result.map { },
            )
        }
    }

    /** Asks for the page after the last one received, if there is one and it is not asked for yet. */
    fun nextPage() {
        val model = store.state.value
        if (!model.hasNextPage || model.posts == null) return
        if (store.requestedPage.value <= pagesReceived) store.requestedPage.value = pagesReceived + 1
    }

    fun saveBookmark(id: ProjectId) = setBookmarked(id, true)

    fun unbookmarkProject(id: ProjectId) = setBookmarked(id, false)

    private fun setBookmarked(id: ProjectId, bookmarked: Boolean) {
        store.mutableState.update { model ->
            model.copy(posts = model.posts?.map {
                if (it.projectId() == id.projectId.toString()) it.copy(bookmark = AppliedProjectsUiModel.Bookmark(bookmarked)) else it
            })
        }
    }
}
