/*
 * Loads one project and applies to it. loadProject fills state on the io scheduler. dispatch hands
 * an ApplyState to apply, which moves phase from START to LOADING, then posts
 * PROMPT_RECOMMENDATION or the phase CaptureFunction returns for the error. Every subscription
 * goes into requests, and onCleared clears them.
 */
package app.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.VisitApi
import app.project.ProjectViewState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import projectdata.ProjectDetail
import repository.ApplicationLimitException
import retrofit2.HttpException

/** Applies to one project: phase follows the request, events carries its errors once each. */
class ApplyViewModel(private val api: VisitApi, private val projectId: Long) : ViewModel() {
    val phase = MutableLiveData(ApplyPhase.START)

    val events = MutableLiveData<ApplyError>()

    private val requests = CompositeDisposable()

    /** The project applied to, once [loadProject] has read it. */
    @Volatile
    var state = ProjectViewState()
        private set

    /**
     * A failed read leaves state as it was and posts an ErrorState event.
     */
    fun loadProject() {
        requests.add(
            api.getProject(projectId, emptySet(), emptySet())
                .subscribeOn(Schedulers.io())
                .subscribe({ state = ProjectViewState(ProjectDetail.from(it)) }, { emit(ErrorState(it)) })
        )
    }

    fun dispatch(action: ApplyAction) {
        when (action) {
            is ApplyState -> apply(action)
        }
    }

    /**
     * postValue may be called from the io thread; LiveData keeps only the latest value.
     */
    fun emit(event: ApplyError) = events.postValue(event)

    private fun apply(action: ApplyState) {
        // The guard ignores a second apply while one is running. Setting phase directly needs the
        // main thread, so dispatch must be called there.
        if (phase.value == ApplyPhase.LOADING) return
        phase.value = ApplyPhase.LOADING
        val limitError = CaptureFunction(0, this)
        requests.add(
            api.applyProject(projectId, action.comment, action.exposed)
                .toSingleDefault(ApplyPhase.PROMPT_RECOMMENDATION)
                .onErrorResumeNext {
                    // An HTTP 429 becomes ApplicationLimitException with the same message, and
                    // other errors pass through unchanged; onErrorReturn then turns any of them
                    // into a phase through limitError.
                    val limited = it is HttpException && it.code() == 429
                    Single.error(if (limited) ApplicationLimitException(it.message) else it)
                }
                .onErrorReturn { limitError(it) as ApplyPhase }
                .subscribeOn(Schedulers.io())
                .subscribe(phase::postValue)
        )
    }

    /**
     * Clearing disposes any request in flight, so none posts after the view model is gone.
     */
    override fun onCleared() = requests.clear()
}
