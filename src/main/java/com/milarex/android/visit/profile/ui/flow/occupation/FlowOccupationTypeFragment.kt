/*
 * Runs the occupation-type step of the same flow. The layout is passed to the Fragment
 * constructor, so onViewCreated only binds to the view that is already inflated. It fills the
 * header and the footer buttons in the same way as the introduction step. It also sets up an Epoxy
 * list whose row clicks reach OccupationViewModel through a weak reference. The state stream is
 * dispatched together with the list controller, the event stream together with the binding, and
 * submission is allowed once an occupation type is selected.
 */
package com.milarex.android.visit.profile.ui.flow.occupation

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.milarex.android.visit.navigation.VisitDestination
import com.milarex.android.visit.profile.R
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.DispatchingFunction
import flow.FlowFragmentHost
import flow.FlowViewModel
import fragments.observeOnTreeDestruction
import headers.installCamera
import java.lang.ref.WeakReference
import observers.ApplyFunction
import occupationflow.OccupationClickHandler
import occupationflow.OccupationViewModel
import spans.applySpan
import spans.readStyleAttributes
import tracking.ScreenTracked
import viewbindings.FragmentFlowOccupationTypeBinding

@AndroidEntryPoint
open class FlowOccupationTypeFragment :
  Fragment(R.layout.fragment_flow_occupation_type),
  FlowFragmentHost,
  ScreenTracked {

  override val screenName: String = "FlowOccupationTypeFragment"

  override val destination: VisitDestination.FlowProfile.Item =
    VisitDestination.FlowProfile.Item.OCCUPATION_TYPE

  override val flowViewModel: FlowViewModel by viewModels(ownerProducer = { requireParentFragment() })

  val occupationViewModel: OccupationViewModel by viewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeOnTreeDestruction()

    // bind rather than inflate, because the constructor-supplied layout has already produced this
    // view.
    FragmentFlowOccupationTypeBinding.bind(view)
      .apply {
        // Header
        flowHeaderLayout.flowHeaderTitle.installCamera(occupationViewModel.headerContent)
        val description = SpannableString.valueOf(getString(R.string.flow_occupation_type_header_description))
        val emphasis = getString(R.string.flow_occupation_type_header_description_emphasis)
        flowHeaderLayout.flowHeaderDescription.let {
          description.applySpan(emphasis, it.context.readStyleAttributes())
          it.text = description
        }

        // Footer
        introButton.nextButton.setOnClickListener(
          OccupationClickHandler(
            this@FlowOccupationTypeFragment,
            0
          )
        )
        introButton.backButton.setOnClickListener(
          OccupationClickHandler(
            this@FlowOccupationTypeFragment,
            1
          )
        )

        // Main
        flowHeaderButton.root.setOnClickListener(
          OccupationClickHandler(
            this@FlowOccupationTypeFragment,
            2
          )
        )
        // The click lambda holds only a weak reference; once get() returns null, a row click does
        // nothing.
        val viewModelReference = WeakReference(occupationViewModel)
        val controller = FlowOccupationTypeController { item ->
          viewModelReference.get()?.onOccupationTypeItemClick(item)
        }
        // The controller is attached before state is observed, so the first state dispatch already
        // has a list to feed.
        epoxyRecyclerView.setController(controller)
        occupationViewModel.ensureInitialized()
        // The state observer receives the controller with code 23, and the event observer receives
        // the binding with code 24.
        occupationViewModel.stateLiveData.observe(
          viewLifecycleOwner,
          ApplyFunction(6, DispatchingFunction(this, 23, controller))
        )
        occupationViewModel.ensureInitialized()
        occupationViewModel.eventLiveData.observe(
          viewLifecycleOwner,
          ApplyFunction(6, DispatchingFunction(this@FlowOccupationTypeFragment, 24, this))
        )
      }
  }

  override val isSubmitEnabled: Boolean
    get() {
      // Submission depends only on whether an occupation type is currently selected.
      return occupationViewModel.state.isOccupationTypeSelected
    }

  /**
   * No extra tracking parameters for this screen.
   */
  override val screenParameters: Map<String, Any>?
    get() = null
}
