/*
 * Screen for the initial job willingness input, built on the shared input form binding. It sets
 * the title and submit text, then routes button clicks and the three selectors to the view model.
 * It also starts coroutines through which the view model drives the binding from form state,
 * submit result and errors. All three coroutines live in the view lifecycle scope and are
 * cancelled when the view is destroyed, so a new view gets fresh collectors.
 */
package com.milarex.android.visit.profile.ui.jobwillingness.input.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.profile.R
import initialinput.BaseJobWillingnessInputFragment
import initialinput.JobWillingnessInputViewModel
import inputform.setOnNotNowClickListener
import inputform.setOnSubmitClickListener
import inputform.setSubmitTextResId
import inputform.setTitleResId
import javax.inject.Inject
import jobwillingnessbinding.JobWillingnessInputBinding
import kotlinx.coroutines.launch
import model.JobWillingnessDemandFormFactory
import tracking.ScreenTrackable

class ProfileJobWillingnessInitialInputFragment : BaseJobWillingnessInputFragment(), ScreenTrackable {

    @Inject
    lateinit var factory: JobWillingnessDemandFormFactory

    override fun getScreenName(): String = "ProfileJobWillingnessInitialInputFragment"

    /**
     * Created lazily on first access and scoped to this fragment, so the form survives
     * configuration changes.
     */
    val viewModel: JobWillingnessInputViewModel by viewModels()

    init {
        // Set at construction, so the style is in place before onCreateView runs.
        theme = R.style.ProfileFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = JobWillingnessInputBinding.inflate(inflater, container)

        binding.setTitleResId(R.string.profile_job_willingness_initial_input_title)
        binding.setSubmitTextResId(R.string.profile_job_willingness_initial_input_submit_button_text)
        binding.setOnNotNowClickListener { viewModel.onNotNowClicked() }
        binding.setOnSubmitClickListener { viewModel.onSubmitClicked() }

        // Each collector gets its own coroutine; if they were called in sequence, a collector that
        // never returns would stop the next from starting.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectFormState(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectSubmitResult(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectErrors(binding)
        }

        // These callbacks are the only route by which the selectors' choices reach the view model.
        binding.nodeChain.careerChangeSelect.onJobWillingnessStatusSelected = { status -> viewModel.onCareerChangeStatusSelected(status) }
        binding.nodeChain.sideJobSelect.onJobWillingnessStatusSelected = { status -> viewModel.onSideJobStatusSelected(status) }
        binding.nodeChain.scoutStatusDropdown.onScoutStatusSelectCompleted = { status -> viewModel.onScoutNotifyStatusSelected(status) }
        return binding.root
    }

    /**
     * Null on each read: the screen sends no tracking parameters beyond its screen name.
     */
    override val trackingParams: Map<String, *>?
        get() = null
}
