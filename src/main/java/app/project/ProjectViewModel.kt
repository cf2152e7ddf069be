/*
 * Loads and holds the project screen's state. A LoadProjectAction fetches the project; on success
 * it maps the team, candidates and recommenders into state, then starts the company,
 * company-projects and related-projects requests side by side. Every change goes through update,
 * which replaces currentState under a lock and publishes it to the LiveData. Request errors go to
 * events, except for related projects, which fall back to an empty list. Rx subscriptions are kept
 * in requests and cleared with the ViewModel, while the unbookmark coroutine runs in
 * viewModelScope.
 */
package app.project

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.VisitApi
import com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
import com.milarex.android.visit.data.api.entity.v2.StaffingApiEntity
import graphql.BookmarkProjectMutation
import graphql.GraphqlClient
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import projectdata.ProjectDetail
import projectscreen.LoadProjectAction
import projectmodel.ProjectUser
import staffingmodel.Staffing

/**
 * The project screen: loads the project with its team, candidates and recommenders, then its company, the company's other projects and the
 * related projects, and keeps what the screen expanded or selected. Events carry request errors
 * once each.
 */
class ProjectViewModel(savedStateHandle: SavedStateHandle, private val api: VisitApi, private val client: GraphqlClient) : ViewModel() {
    /**
     * Read once from saved state; a missing argument makes construction throw
     * IllegalStateException.
     */
    private val projectId: Long = checkNotNull(savedStateHandle["projectId"]) { "Required argument \"projectId\" is missing" }

    private val mutableState = MutableLiveData<ProjectViewState>()

    val state: LiveData<ProjectViewState> = mutableState

    /**
     * Filled with postValue from io threads, so several errors posted before the main thread runs
     * may reach observers as only the last one.
     */
    val events = MutableLiveData<Any>()

    /**
     * Volatile so the Rx callbacks on io threads read the latest state before changing it; it is
     * written only inside update.
     */
    @Volatile
    var currentState = ProjectViewState()
        private set

    /**
     * Holds every Rx request so onCleared can dispose of them together.
     */
    private val requests = CompositeDisposable()

    /** Gives the state its first value, once. */
    fun activate() {
        // Sets the value directly, so it must be called on the main thread, as LiveData requires.
        if (mutableState.value == null) mutableState.value = currentState
    }

    fun dispatch(action: Any) {
        activate()
        // Each LoadProjectAction starts a new set of requests. Adding a content kind that is
        // already expanded leaves the set unchanged, and any other action type throws.
        when (action) {
            LoadProjectAction -> load()
            is SelectDetailItem -> update { it.copy(expandedContents = it.expandedContents + action.detailItem) }
            else -> throw IllegalArgumentException("Unknown project action $action")
        }
    }

    /**
     * The index is stored as given; switching staffing always collapses the description again.
     */
    fun selectStaffing(index: Int) = update { it.copy(selectedStaffingIndex = index, isStaffingDescriptionExpanded = false) }

    fun expandStaffingDescription() = update { it.copy(isStaffingDescriptionExpanded = true) }

    /**
     * Bookmarks the project, or removes a bookmark it has (as the applied projects list does), once at
     * a time; the flag is shown at once and undone if the request fails.
     */
    fun bookmark() {
        val project = currentState.project ?: return
        // While a bookmark request is in flight, further taps are ignored.
        if (currentState.isBookmarkRequesting) return
        if (project.isBookmarked) return unbookmark(project)
        // The flag flips before the request, so the screen shows the bookmark at once.
        update { it.copy(project = project.copy(isBookmarked = true), isBookmarkRequesting = true) }
        requests.add(
            api.bookmarkProject(projectId).subscribeOn(Schedulers.io()).subscribe(
                { update { it.copy(isBookmarkRequesting = false) } },
                { error ->
                    update { it.copy(project = it.project?.copy(isBookmarked = false), isBookmarkRequesting = false) }
                    // The error is posted only after the flag has been reverted.
                    events.postValue(error)
                },
            )
        )
    }

    private fun unbookmark(project: ProjectDetail) {
        update { it.copy(project = project.copy(isBookmarked = false), isBookmarkRequesting = true) }
        viewModelScope.launch {
            // runCatching keeps a failed mutation from escaping the coroutine; on success, saved
            // holds the server's isBookmarked value.
            val saved = runCatching { client.executeMutation(BookmarkProjectMutation(projectId.toString(), false), null).data.isBookmarked }
            // On success the flag takes the server's value (false after a removal). On failure
            // getOrDefault(true) puts the bookmark back.
            update { it.copy(project = it.project?.copy(isBookmarked = saved.getOrDefault(true)), isBookmarkRequesting = false) }
            saved.exceptionOrNull()?.let(events::postValue)
        }
    }

    private fun load() {
        requests.add(
            api.getProject(projectId, emptySet(), emptySet())
                .subscribeOn(Schedulers.io())
                .subscribe({ entity ->
                    val project = ProjectDetail.from(entity)
                    update {
                        it.copy(
                            project = project, staffings = entity.staffings.orEmpty().map(::staffing),
                            exposedCandidates = entity.exposedCandidates.orEmpty().map(::user),
                            recommendations = entity.recommenders.orEmpty().map { user -> ProjectViewState.Recommendation(user(user)) },
                        )
                    }
                    // The two company requests start only when the project has a companyId.
                    project.companyId?.let(::loadCompany)
                    // Related projects are fetched only after the project loads; if the project
                    // request fails, only its error is posted and nothing else loads.
                    loadRelated()
                }, events::postValue)
        )
    }

    private fun loadCompany(companyId: Long) {
        requests.add(
            api.getCompany(companyId).map(projectentities.ProjectDetail::from).subscribeOn(Schedulers.io())
                .subscribe({ company -> update { it.copy(company = company) } }, events::postValue)
        )
        // Lists the company's projects with the "recent" sort, drops the one on screen and keeps
        // only id and title.
        requests.add(
            api.searchCompanyProjects(companyId, "recent", emptySet(), emptySet(), emptySet())
                .map { list -> list.filter { it.id != projectId }.map { ProjectMiniApiEntity(it.id, it.title) } }
                .subscribeOn(Schedulers.io())
                .subscribe({ projects -> update { it.copy(companyProjects = projects) } }, events::postValue)
        )
    }

    private fun loadRelated() {
        requests.add(
            api.getProjectRecommendations(projectId, emptySet(), emptySet())
                .map { list -> list.map { ProjectMiniApiEntity(it.id, it.title) } }
                .onErrorReturnItem(emptyList())
                .subscribeOn(Schedulers.io())
                .subscribe { projects -> update { it.copy(relatedProjects = projects) } }
        )
    }

    private fun user(user: StaffingApiEntity.User) = ProjectUser(user.id, user.name, user.avatarUrl)

    private fun staffing(member: StaffingApiEntity) = Staffing(
        Staffing.Node(member.user.id, member.user.name, member.user.position, member.user.avatarUrl),
        Staffing.Detail(member.description, member.coverPost),
    )

    /**
     * Synchronized so that changes from several io callbacks cannot overwrite each other. On the
     * main thread the value is set at once; on other threads it is posted.
     */
    @Synchronized
    private fun update(change: (ProjectViewState) -> ProjectViewState) {
        currentState = change(currentState)
        if (Looper.myLooper() == Looper.getMainLooper()) mutableState.value = currentState
        else mutableState.postValue(currentState)
    }

    /**
     * Disposes of the Rx requests; viewModelScope cancels the coroutine on its own.
     */
    override fun onCleared() = requests.clear()
}
