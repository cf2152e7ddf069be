package willingnessui

import androidx.lifecycle.ViewModel
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import schema.JobWillingnessStatus

/**
 * The onboarding job-willingness step: both willingnesses must be chosen before they are saved to
 * the profile.
 */
class JobWillingnessViewModel : ViewModel() {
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

    /** Saves both choices to the profile; false when one is still missing. */
    fun submit(): Boolean {
        if (careerChange.value == JobWillingnessStatus.UNKNOWN__ || sideJob.value == JobWillingnessStatus.UNKNOWN__) return false
        saving.value = true
        OwnProfileEdits.submit(ProfileEditRequest.JobWillingness(careerChange.value, sideJob.value))
        saving.value = false
        left.complete(Unit)
        return true
    }

    fun skip() {
        left.complete(Unit)
    }
}
