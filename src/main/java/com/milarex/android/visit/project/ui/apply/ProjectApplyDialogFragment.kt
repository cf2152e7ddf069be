package com.milarex.android.visit.project.ui.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import api.VisitApi
import app.apply.ApplicationLimitExceeded
import app.apply.ApplyPhase
import app.apply.ApplyState
import app.apply.ApplyViewModel
import app.apply.ErrorState
import app.callback.AppComponent
import app.project.ProjectFragmentArgs
import app.text.resolveMessage
import com.milarex.android.visit.R

/**
 * The dialog applying to a project (milarexvisit://projects/{projectId}/apply): a message to the
 * company and whether it may see the profile. Once applied, the opener gets the result under the
 * link's source and the dialog closes; at the application limit the limit dialog takes its place.
 */
class ProjectApplyDialogFragment : DialogFragment() {
    val args: ProjectFragmentArgs
        get() = ProjectFragmentArgs.fromBundle(requireArguments())

    val viewModel: ApplyViewModel by applyViewModel { args.projectId }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_project_apply_dialog, container, false)
        val comment = view.findViewById<EditText>(R.id.project_apply_comment)
        val exposed = view.findViewById<CheckBox>(R.id.project_apply_exposed)
        view.findViewById<Button>(R.id.project_apply_submit).setOnClickListener {
            viewModel.dispatch(ApplyState(comment.text.toString(), exposed.isChecked))
        }
        followApply(viewModel, args.projectId, requireArguments().getString("source") ?: "projectApply", R.id.project_apply_dialog)
        return view
    }
}

/** An apply dialog's view model, applying to the project [projectId] names (read once the dialog is attached). */
internal fun DialogFragment.applyViewModel(projectId: () -> Long): Lazy<ApplyViewModel> = viewModels {
    viewModelFactory {
        initializer {
            val component = (requireActivity().application as Ue.b_2).e() as AppComponent
            ApplyViewModel(component.visitApiProvider.get() as VisitApi, projectId())
        }
    }
}

/**
 * Follows an apply dialog's application: once applied, the opener gets the result under
 * [requestKey] and the dialog closes; a refusal shows as a toast, and at the application limit the
 * limit dialog takes the place of this one ([dialogId]).
 */
internal fun DialogFragment.followApply(viewModel: ApplyViewModel, projectId: Long, requestKey: String, dialogId: Int) {
    viewModel.phase.observe(viewLifecycleOwner) { phase ->
        if (phase == ApplyPhase.PROMPT_RECOMMENDATION) {
            setFragmentResult(requestKey, bundleOf("projectId" to projectId))
            dismiss()
        }
    }
    viewModel.events.observe(viewLifecycleOwner) { event ->
        when (event) {
            is ApplicationLimitExceeded -> findNavController().navigate(
                R.id.project_application_limit_dialog,
                bundleOf("projectId" to projectId),
                NavOptions.Builder().setPopUpTo(dialogId, true).build()
            )
            is ErrorState -> Toast.makeText(requireContext(), event.cause.resolveMessage(requireContext()), Toast.LENGTH_SHORT).show()
        }
    }
}
