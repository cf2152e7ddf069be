package applied

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appliedstate.AppliedProjectsUiModel
import appliedstate.AppliedProjectsUiModel.AppliedProject
import graphql.AppliedProjectsQuery
import graphql.BookmarkProjectMutation
import graphql.GraphqlClient
import ids.ProjectId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.profile.action.Analytics
import app.profile.action.ProjectAnalyticsEvent
import viewstate.BookmarkToggled
import viewstate.ProjectTapped
import viewstate.ProjectsEvent

/**
 * The applied projects screen: the pages the server sent so far (AppliedProjectsQuery, 10 a page),
 * whether the viewer's account is inactive, and the bookmarks the user toggles on the server.
 */
class AppliedProjectsViewModelImpl(private val client: GraphqlClient) : ViewModel() {
    class Store {
        internal val mutableState = MutableStateFlow(
            AppliedProjectsUiModel(null, hasNextPage = true, currentUserIsAnonymous = false, currentUserIsInactive = false, requestResult = Result.success(Unit))
        )
        val state: StateFlow<AppliedProjectsUiModel> get() = mutableState
    }

    val store = Store()

    private var endCursor: String? = null

    /** The cursors whose page was asked for: the list asks on every bind of its last row. */
    private val requested = HashSet<String?>()

    init {
        load()
    }

    /** Asks for the page after the last one received, if there is one and it was not asked for yet. */
    fun nextPage() {
        val model = store.state.value
        if (model.hasNextPage && model.posts != null) load()
    }

    private fun load() {
        val cursor = endCursor
        if (!requested.add(cursor)) return
        viewModelScope.launch {
            val result = try {
                Result.success(client.execute(AppliedProjectsQuery(cursor)).data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                requested.remove(cursor)
                Result.failure(e)
            }
            val page = result.getOrNull()
            if (page != null) endCursor = page.endCursor
            store.mutableState.update { model ->
                model.copy(
                    posts = if (page == null) model.posts else model.posts.orEmpty() + page.projects.map {
                        AppliedProject(it.id, it.title, AppliedProjectsUiModel.Company(it.companyId, it.companyName), AppliedProjectsUiModel.Bookmark(it.isBookmarked))
                    },
                    hasNextPage = page?.hasNextPage ?: model.hasNextPage,
                    currentUserIsInactive = page?.isInactive ?: model.currentUserIsInactive,
                    requestResult = result.map { },
                )
            }
        }
    }

    /** A row's bookmark tapped (it flips), or its project opened (told to analytics). */
    fun dispatch(event: ProjectsEvent) {
        when (event) {
            is BookmarkToggled -> {
                val id = ProjectId(event.projectId.value)
                val row = store.state.value.posts?.firstOrNull { it.projectId() == id.projectId.toString() } ?: return
                setBookmarked(id, !row.bookmark().isBookmarked)
            }
            is ProjectTapped -> Analytics.track(ProjectAnalyticsEvent(event.projectId.value))
        }
    }

    fun saveBookmark(id: ProjectId) = setBookmarked(id, true)

    fun unbookmarkProject(id: ProjectId) = setBookmarked(id, false)

    /** Bookmarks or unbookmarks on the server; the row follows the server's answer (a failure leaves it). */
    private fun setBookmarked(id: ProjectId, bookmarked: Boolean) {
        viewModelScope.launch {
            val saved = try {
                client.executeMutation(BookmarkProjectMutation(id.projectId.toString(), bookmarked), null).data.isBookmarked
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            store.mutableState.update { model ->
                model.copy(posts = model.posts?.map {
                    if (it.projectId() == id.projectId.toString()) it.copy(bookmark = AppliedProjectsUiModel.Bookmark(saved)) else it
                })
            }
        }
    }
}
