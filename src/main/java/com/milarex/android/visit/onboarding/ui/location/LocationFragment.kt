/*
 * Hosts the location step of onboarding as a Compose screen. onCreateView returns a compose view
 * whose content is LocationScreen, given the fragment-scoped LocationViewModel and the injected
 * OnboardingFlow. Through TrackableScreen it reports a fixed screen name and no screen parameters.
 */
package com.milarex.android.visit.onboarding.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import onboarding.OnboardingFlow
import javax.inject.Inject
import locationui.LocationScreen
import locationui.LocationViewModel
import tracking.TrackableScreen

@AndroidEntryPoint
class LocationFragment : Fragment(), TrackableScreen {

    @Inject
    lateinit var onboardingFlow: OnboardingFlow

    override val screenName: String = "LocationFragment"

    override val screenParameters: Map<String, String>?
        get() = null

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes of the view.
     */
    private val viewModel: LocationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            LocationScreen(viewModel = viewModel, onboardingFlow = onboardingFlow)
        }
    }
}
