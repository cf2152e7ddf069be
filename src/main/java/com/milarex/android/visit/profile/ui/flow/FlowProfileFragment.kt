/*
 * Hosts the profile flow screen by inflating a fixed layout and linking it to a ProjectDatabase
 * view model. The start action is dispatched only on first creation, while every new view
 * subscribes the model and observes its events; tracking reports the current state's items.
 */
package com.milarex.android.visit.profile.ui.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import flowprofile.FlowProfileStart
import flowprofile.ProjectDatabase
import tracking.TrackableScreen
import viewcallbacks.ViewCallback

@AndroidEntryPoint
open class FlowProfileFragment : Fragment(), TrackableScreen {
    override val tag0: String? = "FlowProfileFragment"
    private val viewModel by viewModels<ProjectDatabase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh fragment rather than one restored after recreation, so
        // FlowProfileStart is sent only on that first creation.
        if (savedInstanceState == null) {
            viewModel.dispatch(FlowProfileStart)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558681, container, false)
        val viewModel = viewModel
        viewModel.subscribe()
        viewModel.events.observe(viewLifecycleOwner, Observer(ViewCallback(13, this)))
        return view
    }

    override val trackingArguments: Map<String, Any?>?
        get() = mapOf(
            "items" to viewModel.state.items
        )
}
