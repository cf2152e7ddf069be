package com.milarex.android.visit.project.ui.apply

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import api.VisitApi
import app.apply.ApplyViewModel
import app.callback.AppComponent
import app.project.ProjectFragmentArgs

/** The dialog applying to a meetup; its arguments carry the projectId (and the result's requestKey). */
class ProjectApplyMeetupDialogFragment : DialogFragment() {
    val args: ProjectFragmentArgs
        get() = ProjectFragmentArgs.fromBundle(requireArguments())

    val viewModel: ApplyViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as Ue.b_2).e() as AppComponent
                ApplyViewModel(component.visitApiProvider.get() as VisitApi, args.projectId)
            }
        }
    }
}
