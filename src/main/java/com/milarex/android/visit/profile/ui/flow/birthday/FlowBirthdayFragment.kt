/*
 * Shows the birthday step of the profile flow. It uses two view models: ProjectDatabase, obtained
 * through an owner producer, and BirthdayViewModel, whose state decides isInputValid. The view
 * binds a header with one phrase of its description emphasised and caps the year picker. Back,
 * skip and post clicks go through one listener type by index, and the birthday model's state and
 * events are observed for the view's lifetime.
 */
package com.milarex.android.visit.profile.ui.flow.birthday

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bindingcallbacks.FragmentBindingCallback
import common.FragmentFlowBirthdayBinding
import com.milarex.android.visit.navigation.VisitDestination
import dagger.hilt.android.AndroidEntryPoint
import flowbirthday.BirthdayClickListener
import flowbirthday.BirthdayViewModel
import flowheader.FlowHeaderBinder
import flowprofile.FlowProfileItem
import flowprofile.ProjectDatabase
import hooks.FragmentHooks
import java.time.Year
import producers.OwnerProducer
import spans.Spans
import tracking.TrackableScreen
import viewcallbacks.ViewCallback

@AndroidEntryPoint
class FlowBirthdayFragment : Fragment(), FlowProfileItem, TrackableScreen {

    override val tag0: String? = "FlowBirthdayFragment"
    override val viewModel by viewModels<ProjectDatabase>(ownerProducer = OwnerProducer(28, this))
    val birthdayViewModel by viewModels<BirthdayViewModel>()
    override val destination: VisitDestination.FlowProfile.Item = VisitDestination.FlowProfile.Item.BIRTHDAY

    /**
     * Read on each access, so it reflects the latest birthday state rather than a cached value.
     */
    override val isInputValid: Boolean
        get() = birthdayViewModel.state.isValid

    override val trackingArguments: Map<String, Any?>?
        get() = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FragmentHooks.onActivityCreated(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFlowBirthdayBinding.inflate(inflater, container, false)
        FlowHeaderBinder.bind(binding.header.title, birthdayViewModel.header)
        val description = getString(2132017877)
        val spannable = SpannableString.valueOf(description)
        // This second string is the part that Spans.applyTo styles with the emphasis span inside
        // the description.
        val highlightedText = getString(2132017878)
        val descriptionView = binding.header.description
        Spans.applyTo(spannable, highlightedText, Spans.emphasis(descriptionView.context))
        descriptionView.text = spannable
        // The newest selectable year is one before the current year: when the current year is Y,
        // the picker stops at Y minus 1.
        binding.year.maxYear = Year.now().minusYears(1)
        binding.footer.backButton.setOnClickListener(BirthdayClickListener(this, 0))
        binding.footer.skipButton.setOnClickListener(BirthdayClickListener(this, 1))
        binding.postButton.root.setOnClickListener(BirthdayClickListener(this, 2))
        // Year picker changes go to ViewCallback code 23, while the state observer below uses code
        // 22 with the binding as its target.
        binding.year.onLocalDateComponentsChanged = ViewCallback(23, this)
        val stateViewModel = birthdayViewModel
        stateViewModel.subscribe()
        stateViewModel.stateLiveData.observe(viewLifecycleOwner, Observer(ViewCallback(22, binding)))
        val eventViewModel = birthdayViewModel
        eventViewModel.subscribe()
        eventViewModel.events.observe(viewLifecycleOwner, Observer(FragmentBindingCallback(this, 21, binding)))
        return binding.root
    }
}
