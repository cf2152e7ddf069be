/*
 * Screen for updating job willingness, built on the update input base fragment and view model. It
 * differs from the input screens only in the title and submit text it sets. Button clicks and the
 * three selectors go to the view model. Separate coroutines in the view lifecycle scope let the
 * view model drive the binding from form state, submit result and errors, and all of them end when
 * the view is destroyed.
 */
package com.milarex.android.visit.profile.ui.jobwillingness.update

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
import tracking.ScreenTrackable
import updateinput.BaseJobWillingnessInputFragment
import updateinput.JobWillingnessInputViewModel

class ProfileJobWillingnessUpdateInputFragment : BaseJobWillingnessInputFragment(), ScreenTrackable {

    @Inject
    lateinit var factory: JobWillingnessDemandFormFactory

    override fun getScreenName(): String = "ProfileJobWillingnessUpdateInputFragment"

    /**
     * Lazily obtained and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: JobWillingnessInputViewModel by viewModels()

    init {
        // Set in init so the theme is fixed before onCreateView.
        theme = R.style.ProfileFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = JobWillingnessInputBinding.inflate(inflater, container)

        // Unlike the initial and regular screens, this screen uses the update-specific title and
        // submit text.
        binding.setTitleResId(R.string.profile_job_willingness_update_input_title)
        binding.setSubmitTextResId(R.string.profile_job_willingness_update_input_submit_button_text)
        binding.setOnNotNowClickListener { viewModel.onNotNowClicked() }
        binding.setOnSubmitClickListener { viewModel.onSubmitClicked() }

        // One coroutine per collector, so none waits on another; all are cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectFormState(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectSubmitResult(binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectErrors(binding)
        }

        // Without these assignments the selectors' choices would never reach the view model.
        binding.nodeChain.careerChangeSelect.onJobWillingnessStatusSelected = { status -> viewModel.onCareerChangeStatusSelected(status) }
        binding.nodeChain.sideJobSelect.onJobWillingnessStatusSelected = { status -> viewModel.onSideJobStatusSelected(status) }
        binding.nodeChain.scoutStatusDropdown.onScoutStatusSelectCompleted = { status -> viewModel.onScoutNotifyStatusSelected(status) }
        return binding.root
    }

    /**
     * Returns null each time.
     */
    override val trackingParams: Map<String, *>?
        get() = null
}
