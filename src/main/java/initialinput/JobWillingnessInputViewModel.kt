/*
 * Keeps the three job willingness answers in a StateFlow and sends submit and error events through
 * SharedFlows. The screen renders these by running the three collect functions. Each collect call
 * suspends for as long as its coroutine lives, so each needs its own coroutine.
 */
package initialinput

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import app.graphql.schema.ScoutStatus
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R
import jobwillingnessbinding.JobWillingnessInputBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.JobWillingnessDemandFormFactory
import schema.JobWillingnessStatus

/**
 * The job willingness input: the career change and side job willingness and the scout status.
 * Submitting a complete form, or "not now", ends the input; an incomplete one shows an error.
 */
class JobWillingnessInputViewModel : ViewModel() {
    private val factory = JobWillingnessDemandFormFactory()
    /**
     * All three answers start null, so the form begins incomplete and the submit button disabled.
     */
    private val form = MutableStateFlow(factory.create(null, null, null))
    /**
     * A buffer of one lets tryEmit succeed from a click without suspending. With no replay, an
     * event sent while nobody collects is lost.
     */
    private val submitted = MutableSharedFlow<JobWillingnessDemandFormFactory.Form?>(extraBufferCapacity = 1)
    private val errors = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val formState: StateFlow<JobWillingnessDemandFormFactory.Form> get() = form

    fun onCareerChangeStatusSelected(status: JobWillingnessStatus) {
        // Each selection rebuilds the whole form through the factory and carries over the other
        // two answers.
        form.value = factory.create(status, form.value.sideJob, form.value.scoutStatus)
    }

    fun onSideJobStatusSelected(status: JobWillingnessStatus) {
        form.value = factory.create(form.value.careerChange, status, form.value.scoutStatus)
    }

    fun onScoutNotifyStatusSelected(status: ScoutStatus) {
        form.value = factory.create(form.value.careerChange, form.value.sideJob, status)
    }

    /** Ends the input without an answer. */
    fun onNotNowClicked() {
        submitted.tryEmit(null)
    }

    fun onSubmitClicked() {
        val current = form.value
        // An incomplete form emits a string resource id, which collectErrors shows as a snackbar.
        if (current.isComplete) submitted.tryEmit(current) else errors.tryEmit(R.string.job_willingness_input_incomplete)
    }

    suspend fun collectFormState(binding: JobWillingnessInputBinding) {
        form.collect { state ->
            state.careerChange?.let(binding.nodeChain.careerChangeSelect::setJobWillingnessStatus)
            // A null answer skips the setter, so that select keeps what it already shows. The
            // scout status is passed on even when null.
            state.sideJob?.let(binding.nodeChain.sideJobSelect::setJobWillingnessStatus)
            binding.nodeChain.scoutStatusDropdown.setCurrentValue(state.scoutStatus)
            binding.submitButton.isEnabled = state.isComplete
        }
    }

    /** Closes the input once it was submitted or put off. */
    suspend fun collectSubmitResult(binding: JobWillingnessInputBinding) {
        submitted.collect {
            // Either event, a submitted form or the null of "not now", pops the back stack of the
            // fragment that owns the root view.
            binding.root.findFragment<Fragment>().parentFragmentManager.popBackStack()
        }
    }

    suspend fun collectErrors(binding: JobWillingnessInputBinding) {
        errors.collect { message -> Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show() }
    }
}
