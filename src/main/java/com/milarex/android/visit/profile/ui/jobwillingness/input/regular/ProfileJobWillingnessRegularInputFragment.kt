/*
 * Regular job willingness input screen, with the same wiring as the initial screen but backed by
 * the regular input base fragment and view model. It reuses the initial screen's title and submit
 * text resources. Clicks and the career change, side job and scout status selectors are forwarded
 * to the view model. Three coroutines, tied to the view lifecycle, let the view model update the
 * binding from form state, submit result and errors.
 */
package com.milarex.android.visit.profile.ui.jobwillingness.input.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.profile.R
import inputform.setOnNotNowClickListener
import inputform.setOnSubmitClickListener
import inputform.setSubmitTextResId
import inputform.setTitleResId
import javax.inject.Inject
import jobwillingnessbinding.JobWillingnessInputBinding
import kotlinx.coroutines.launch
import model.JobWillingnessDemandFormFactory
import regularinput.BaseJobWillingnessInputFragment
import regularinput.JobWillingnessInputViewModel
import tracking.ScreenTrackable

class ProfileJobWillingnessRegularInputFragment : BaseJobWillingnessInputFragment(), ScreenTrackable {

    @Inject
    lateinit var factory: JobWillingnessDemandFormFactory

    override fun getScreenName(): String = "ProfileJobWillingnessRegularInputFragment"

    /**
     * Lazily created and retained with this fragment across configuration changes.
     */
    val viewModel: JobWillingnessInputViewModel by viewModels()

    init {
        // Assigned in init so the style applies before any view is built.
        theme = R.style.ProfileFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = JobWillingnessInputBinding.inflate(inflater, container)

        // These strings are the same ones the initial input screen uses.
        binding.setTitleResId(R.string.profile_job_willingness_initial_input_title)
        binding.setSubmitTextResId(R.string.profile_job_willingness_initial_input_submit_button_text)
        binding.setOnNotNowClickListener { viewModel.onNotNowClicked() }
        binding.setOnSubmitClickListener { viewModel.onSubmitClicked() }

        // Kept in separate coroutines so that a suspended collector cannot hold back the others;
        // all of them stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectFormState(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectSubmitResult(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectErrors(binding)
        }

        // Each selector reports its chosen status to its own view model handler; removing a line
        // leaves that choice unrecorded.
        binding.nodeChain.careerChangeSelect.onJobWillingnessStatusSelected = { status -> viewModel.onCareerChangeStatusSelected(status) }
        binding.nodeChain.sideJobSelect.onJobWillingnessStatusSelected = { status -> viewModel.onSideJobStatusSelected(status) }
        binding.nodeChain.scoutStatusDropdown.onScoutStatusSelectCompleted = { status -> viewModel.onScoutNotifyStatusSelected(status) }
        return binding.root
    }

    /**
     * Always null, so no extra tracking parameters are supplied.
     */
    override val trackingParams: Map<String, *>?
        get() = null
}
