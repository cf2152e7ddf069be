/*
 * Builds a profile header edit dialog. It sets the name input for the current language and binds
 * avatar, cover and submit click handlers by tag name. It shows the avatar and cover URLs the view
 * model emits and navigates up when submit emits. Edits to six name fields and the job field go to
 * watchers told apart by index. Picked avatar and cover images come back as fragment results under
 * two fixed keys, which are registered in onCreate.
 */
package com.milarex.android.visit.profile.ui.edit.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.ProfileBasicInfoBinding
import app.country.MappingFunction
import headeredit.AcademicFields
import headeredit.NameTextWatcher
import headeredit.ProfileBasicInfoEditViewModel
import headeredit.ProfileClickListener
import headeredit.ResultListener
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.AcademicFields as LocaleProvider
import viewbinding.getOrCreateLayoutTagMapF
import viewbinding.scheduleBindOnLayoutF

class ProfileBasicInfoEditFragment : AcademicFields() {
    val vm: ProfileBasicInfoEditViewModel by viewModels()

    /**
     * Read in onCreateView, so injection must be done before the view is built.
     */
    @Inject
    lateinit var localeProvider: LocaleProvider

    init {
        setStyle(
            DialogFragment.STYLE_NORMAL,
            2132083541,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileBasicInfoBinding.inflate(inflater, container, false)

        // Japanese mode is on when the current language equals Locale.JAPANESE's code. This call
        // must come before the name watchers below, because it assigns the three name pairs they
        // read. Which field each watcher index lands on follows the pairs chosen here, so it
        // differs by language.
        binding.nameInput.setSystemLanguageJapanese(
            localeProvider.getCurrentLanguage() == Locale.JAPANESE.language
        )

        getOrCreateLayoutTagMapF(binding).put("onClickAvatarImage", ProfileClickListener(this, 0))
        scheduleBindOnLayoutF(binding)

        getOrCreateLayoutTagMapF(binding).put("onClickCoverImage", ProfileClickListener(this, 1))
        scheduleBindOnLayoutF(binding)

        getOrCreateLayoutTagMapF(binding).put("onClickSubmit", ProfileClickListener(this, 2))
        scheduleBindOnLayoutF(binding)

        viewLifecycleOwner.lifecycleScope.launch { vm.selectedAvatarUrl.collect { url -> binding.profileAvatarImage.loadAvatarUrl(url) } }
        viewLifecycleOwner.lifecycleScope.launch { vm.selectedCoverUrl.collect { url -> binding.profileCoverImage.loadImage(url) } }
        viewLifecycleOwner.lifecycleScope.launch { vm.onClickSubmit.collect { findNavController().navigateUp() } }

        (binding.nameInput.nameParts.namePartOne.editText as EditText).addTextChangedListener(NameTextWatcher(this, 0))
        (binding.nameInput.nameParts.namePartTwo.editText as EditText).addTextChangedListener(NameTextWatcher(this, 1))
        (binding.nameInput.namePartsPhonetic.namePartOne.editText as EditText).addTextChangedListener(NameTextWatcher(this, 2))
        (binding.nameInput.namePartsPhonetic.namePartTwo.editText as EditText).addTextChangedListener(NameTextWatcher(this, 3))
        (binding.nameInput.namePartsEn.namePartOne.editText as EditText).addTextChangedListener(NameTextWatcher(this, 4))
        (binding.nameInput.namePartsEn.namePartTwo.editText as EditText).addTextChangedListener(NameTextWatcher(this, 5))
        binding.profileJobInput.addTextChangedListener(NameTextWatcher(this, 6))

        return binding.root
    }

    /**
     * The result listeners are tied to the fragment's own lifecycle, not to its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by both result listeners
        val mappingFunction = MappingFunction(3)

        // Index 0 handles avatar results and index 1 handles cover results, matched by the request
        // keys in the companion.
        setFragmentResultListener(HEADER_EDIT_AVATAR, ResultListener(this, mappingFunction, 0))

        setFragmentResultListener(HEADER_EDIT_COVER, ResultListener(this, mappingFunction, 1))
    }

    companion object {
        private const val HEADER_EDIT_AVATAR = "HEADER_EDIT_AVATAR"
        private const val HEADER_EDIT_COVER = "HEADER_EDIT_COVER"
    }
}
