package skillsui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillDialogFragment
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import kotlinx.coroutines.launch

/**
 * Base of the skills dialog: a full-screen dialog fragment whose style is set before it is shown.
 * It carries out its view model's navigation (closing, opening the add skill dialog) and shows
 * the skills section's privacy status in the layout's dropdown.
 */
abstract class SkillsDialogFragmentBase : DialogFragment() {
    /** Sets the dialog's style. */
    fun s0(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same instance the subclass's viewModels() delegate holds.
        val viewModel = ViewModelProvider(this)[SkillsDialogViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    SkillsDialogEvent.Close -> dismiss()
                    SkillsDialogEvent.OpenAddSkill ->
                        AddSkillDialogFragment().show(parentFragmentManager, AddSkillDialogFragment::class.java.name)
                }
            }
        }
        val privacyStatusDropdown = view.findViewById<ProfilePrivacyStatusDropdownView>(R.id.privacy_status_dropdown)
        if (privacyStatusDropdown != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { privacyStatusDropdown.bind(it.privacyStatusAllowedValues, it.privacyStatus) }
            }
        }
    }
}
