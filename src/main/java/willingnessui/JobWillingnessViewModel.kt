package willingnessui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.graphqlClient
import graphql.PartialUpdateProfileMutation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import schema.JobWillingnessStatus

/**
 * The onboarding job-willingness step: both willingnesses must be chosen before they are saved to
 * the profile, as the profile's job willingness editor saves them; the step is left once they are.
 */
class JobWillingnessViewModel(application: Application) : AndroidViewModel(application) {
    private val careerChange = MutableStateFlow(JobWillingnessStatus.UNKNOWN__)
    private val sideJob = MutableStateFlow(JobWillingnessStatus.UNKNOWN__)
    private val saving = MutableStateFlow(false)
    private val left = CompletableDeferred<Unit>()

    /** The next button is off until both are chosen, and while saving. */
    fun onIsBtnContactXDisabled(): Flow<Boolean> = combine(careerChange, sideJob, saving) { career, side, busy ->
        busy || career == JobWillingnessStatus.UNKNOWN__ || side == JobWillingnessStatus.UNKNOWN__
    }

    fun showIndeterminateProgressBar(): Flow<Boolean> = saving

    /** Suspends until the step is left, saved or skipped. */
    suspend fun onClickExitX() = left.await()

    fun onCareerChangeSelected(status: JobWillingnessStatus) {
        careerChange.value = status
    }

    fun onSideJobSelected(status: JobWillingnessStatus) {
        sideJob.value = status
    }

    /** Saves both choices to the profile, then leaves the step; a refused save keeps it. Nothing while one is missing. */
    fun submit() {
        if (careerChange.value == JobWillingnessStatus.UNKNOWN__ || sideJob.value == JobWillingnessStatus.UNKNOWN__) return
        val willingness = mapOf("careerChangeWillingness" to careerChange.value.rawValue, "sideJobWillingness" to sideJob.value.rawValue)
        val client = ((getApplication<Application>() as Ue.b_2).e() as AppComponent).graphqlClient
        saving.value = true
        viewModelScope.launch {
            runCatching { client.execute(PartialUpdateProfileMutation(mapOf("jobWillingness" to willingness))) }
                .onSuccess { left.complete(Unit) }
            saving.value = false
        }
    }

    fun skip() {
        left.complete(Unit)
    }
}
