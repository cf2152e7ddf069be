/*
 * Backs the project limit dialog by merging the project stream from the repository with incoming
 * actions and reducing both into State. The project arrives through SetProject, and bookmark
 * progress arrives through IsBookmarking. The bookmark action marks the project as bookmarked
 * locally before the request is sent. If the request fails, it reverts that mark and sends
 * BookmarkError as an event. Call ensureInitialized before reading state, so the project stream is
 * subscribed.
 */
package app.visit.actions

import androidx.lifecycle.SavedStateHandle
import app.membership.ProjectPaymentStatus
import app.mvi.StateViewModel
import app.ui.util2.UiHelpers
import async.Loading
import async.Uninitialized
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import repository.ProjectRepository
import rx.toAsync

class ProjectApplicationLimitViewModel(
    savedStateHandle: SavedStateHandle,
    private val projectRepository: ProjectRepository,
    private val bookmarkUseCase: ProjectPaymentStatus,
) : StateViewModel<State, CheckBookmarkAction, ProjectLimitAction>(
    State(UiHelpers.limitArgs(savedStateHandle).projectId, null, Uninitialized)
) {
    /**
     * Read from the same arguments as the initial state's projectId, so both hold the same id.
     */
    private val projectId = UiHelpers.limitArgs(savedStateHandle).projectId

    /** Starts the pipeline, so the project is observed before the dialog reads the state. */
    fun ensureInitialized() = subscribe()

    /** "Bookmark it for later": bookmarks the project. */
    fun onClickShowResult() = dispatch(CheckBookmarkAction)

    /** "Keep looking": the dialog closes, as it does on any event. */
    fun onClickContinueView() = sendEvent(Unit)

    fun emit(event: BookmarkError) = sendEvent(event)

    override fun transformUpstream(upstream: Observable<ProjectLimitAction>): Observable<ProjectLimitAction> {
        val projectUpdates = projectRepository.observeProject(projectId)
        // Project updates enter the reducer as actions, so the state's project stays null until
        // the repository first emits.
        return Observable.merge(upstream, projectUpdates.map { SetProject(it) })
    }

    override fun reduce(currentState: State, action: ProjectLimitAction): State = when (action) {
        is SetProject -> currentState.copy(project = action.project)
        is IsBookmarking -> currentState.copy(isBookmarking = action.isBookmarking)
    }

    /**
     * With a null project, or a null bookmark flag, the comparison with false fails, so the result
     * is empty.
     */
    override fun handleAction(action: CheckBookmarkAction): Observable<ProjectLimitAction> {
        val project = state.project
        // Only bookmark a project that is not bookmarked yet, and not while a request is running.
        if (project?.isBookmarked == false && state.isBookmarking !is Loading) {
            val bookmarkRepository = bookmarkUseCase.repository
            val api = bookmarkRepository.api
            val id = projectId
            val request = api.bookmarkProject(id)
            // The local mark is set first, and if the request fails, the first doOnError resets it
            // before the error event is sent.
            return Completable.fromAction { bookmarkRepository.setBookmarked(id, true) }
                .andThen(request)
                .doOnError { bookmarkRepository.setBookmarked(id, false) }
                .subscribeOn(Schedulers.io())
                .doOnError { sendEvent(BookmarkError(it)) }
                .toAsync()
                .map { IsBookmarking(it) }
        }
        return Observable.empty()
    }
}
