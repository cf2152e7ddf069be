package com.milarex.android.visit.profile.ui.edit.experience

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mitatia.CompanySuggestionAdapter
import app.mitatia.EditFormCallback
import app.mitatia.ExperienceEditClickListener
import app.mitatia.ExperienceEditTextWatcher
import app.mitatia.ExperienceItemClickListener
import app.mitatia.FormStateLauncher
import app.mitatia.InitialFocusHandler
import app.mitatia.SchoolSuggestionAdapter
import app.profile.binding.MitaTiaEditBinding
import com.milarex.android.visit.R
import edit.ConvertExperience
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import types.ExperienceType

/**
 * The experience editor: a work experience or an education, new or saved ([Args]), its fields
 * wired to the first commit's handlers (text watchers 0 position, 1 description, 2 name; clicks 0
 * start, 1 end, 2 delete, 3 save; callbacks 2 employment type, 4 privacy); the name offers the
 * server's companies or schools (FormStateLauncher), and the first empty field takes the focus
 * (InitialFocusHandler). It closes once saved or deleted.
 */
class MitaTiaEditFragment : Fragment() {
    /** What the editor opens on; passed as the "experienceEditArgs" argument. */
    sealed interface Args : Parcelable

    @Parcelize
    data class NewArgs(val type: ExperienceType?) : Args

    @Parcelize
    data class EditArgs(val experienceId: String) : Args

    @Parcelize
    data object Empty : Args

    val viewModel: MitaTiaEditViewModel by viewModels()

    /** The view model, as the Kotlin helpers call it. */
    fun viewModel(): MitaTiaEditViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MitaTiaEditBinding.inflate(inflater, container, false)
        binding.positionEditText.addTextChangedListener(ExperienceEditTextWatcher(this, 0))
        binding.descriptionEditText.addTextChangedListener(ExperienceEditTextWatcher(this, 1))
        binding.companyNameEditText.addTextChangedListener(ExperienceEditTextWatcher(this, 2))
        binding.startText.setOnClickListener(ExperienceEditClickListener(this, 0))
        binding.endText.setOnClickListener(ExperienceEditClickListener(this, 1))
        binding.deleteButton.setOnClickListener(ExperienceEditClickListener(this, 2))
        binding.saveButton.setOnClickListener(ExperienceEditClickListener(this, 3))
        binding.employmentTypeDropdown.onEmploymentTypeSelected = EditFormCallback(this, 2)
        binding.privacyStatusDropdown.onPrivacyStatusSelected = EditFormCallback(this, 4)
        binding.switchKindButton.setOnClickListener { viewModel.onAction(ConvertExperience) }
        binding.companyNameEditText.onItemClickListener = ExperienceItemClickListener(this)
        val companyAdapter = CompanySuggestionAdapter(requireContext())
        val schoolAdapter = SchoolSuggestionAdapter(requireContext())
        viewLifecycleOwner.lifecycleScope.launch { FormStateLauncher(binding, companyAdapter, schoolAdapter) }
        viewLifecycleOwner.lifecycleScope.launch { InitialFocusHandler(binding) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.changes.collect { findNavController().popBackStack() } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.failed.collect { Toast.makeText(context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show() }
        }
        return binding.root
    }
}
