/*
 * Shows the scout statuses from a view model in a dialog and writes a tapped status back to it.
 * onCreateView inflates the binding and attaches a controller whose click callback calls
 * setScoutStatus. It then collects uiState and hands each emitted state to the controller. The
 * list therefore redraws after every change, including the change a tap just made.
 */
package com.milarex.android.visit.profile.ui.scoutstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.I1_2
import kotlinx.coroutines.launch
import scoutedit.BaseDialogFragment
import scoutedit.ScoutStatusEditViewModel
import tracking.ScreenTrackable

// Dialog for editing the scout status
internal class ProfileScoutStatusEditDialogFragment : BaseDialogFragment(), ScreenTrackable {
    /**
     * The screen name is a fixed string, and no extras go to tracking.
     */
    override fun getScreenName(): String = "ProfileScoutStatusEditDialogFragment"
    override val extras: Map<String, String>?
        get() = null

    val viewModel: ScoutStatusEditViewModel by viewModels()

    init {
        setStyle(STYLE_NORMAL, 2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = I1_2.u(layoutInflater)

        // The controller keeps no state of its own; it only forwards taps to the view model.
        val controller = ProfileScoutStatusController(
            onScoutStatusItemClick = { status ->
                viewModel.setScoutStatus(status)
            },
        )

        (binding.t as EpoxyRecyclerView).setController(controller)

        // Collection runs in the view lifecycle's scope, so it stops when the dialog's view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { data ->
                controller.setData(data)
            }
        }

        return binding.s as LinearLayout
    }
}
