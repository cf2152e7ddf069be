/*
 * Hosts the dialog that edits one MitaZa entry and wires its views to MitaZaEditViewModel.
 * onCreate registers for image-picker results. onCreateView inflates the layout, checks that each
 * required view exists and builds a ProfileMitaZaEditBinding. Text fields, dropdowns and click
 * handlers push edits into the view model. uiState flows back to the binding and to a
 * ProfileMitaZaEditController that fills the image list, and submitted dismisses the dialog. All
 * collectors run in the view lifecycle scope, so they stop when the view is destroyed and are
 * launched again by the next onCreateView.
 */
package com.milarex.android.visit.profile.ui.edit.mitaza

import Fb.SizeCache
import Vb.EditBaseDialogFragment
import Vb.MitaZaEditArgs
import Vb.MitaZaEditRequests
import Vb.MitaZaEditViewModel
import d3.ProjectButtonBinder
import profile.ui.actionlist.getHolderTagMap
import profile.ui.actionlist.postBindOnHolder
import app.profile.binding.ProfileMitaZaEditBinding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProfileMitaZaEditDialogFragment :
    EditBaseDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and recreation of the view.
     */
    val viewModel by viewModels<MitaZaEditViewModel>()
    /**
     * Only id is read from these navigation arguments, and a null id marks a new entry.
     */
    private val args: MitaZaEditArgs by navArgs()

    /**
     * This must be injected before onCreateView, which reads it when building the list controller;
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sizeCache: SizeCache

    init {
        // Applied in the initializer, so it runs at construction before any lifecycle callback.
        setDialogStyle(2132083541)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it follows the fragment's lifecycle rather than the view's;
        // results under this key are delivered once the fragment is at least STARTED.
        setFragmentResultListener("VISUAL_OUTPUT_IMAGE") { _, bundle ->
            val uri = BundleCompat.getParcelable(bundle, "uri", Uri::class.java) ?: return@setFragmentResultListener

            // The picked image reaches the view model as the uri's string form.
            viewModel.addImageUri(uri.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the fragment adds the returned view to the container
        // itself.
        val view = inflater.inflate(2131558800, container, false)
        // Every required view is looked up; a missing one fails with its resource name
        var missingId = 2131362048
        val companyRequest = ProjectButtonBinder.findChildViewById<CompanyRequestOnEditModalForLegacy>(view, 2131362048)
        if (companyRequest != null) {
            missingId = 2131362107
            val imageView = ProjectButtonBinder.findChildViewById<ImageView>(view, 2131362107)
            if (imageView != null) {
                missingId = 2131362111
                val urlInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362111)
                if (urlInput != null) {
                    missingId = 2131362114
                    // This TextInputLayout must exist but is neither kept nor passed to the
                    // binding.
                    if (ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362114) != null) {
                        missingId = 2131362191
                        val endInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362191)
                        if (endInput != null) {
                            missingId = 2131362192
                            val endLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362192)
                            if (endLayout != null) {
                                missingId = 2131362216
                                val experienceDropdown = ProjectButtonBinder.findChildViewById<MitaTiaDropdownView>(view,
                                    2131362216)
                                if (experienceDropdown != null) {
                                    missingId = 2131362639
                                    val statusSelector = ProjectButtonBinder.findChildViewById<ProfilePrivacyStatusDropdownView>(view,
                                        2131362639)
                                    if (statusSelector != null) {
                                        missingId = 2131362683
                                        val titleInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362683)
                                        if (titleInput != null) {
                                            missingId = 2131362684
                                            val titleLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362684)
                                            if (titleLayout != null) {
                                                missingId = 2131362838
                                                val detailLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362838)
                                                if (detailLayout != null) {
                                                    missingId = 2131362839
                                                    val detailInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view,
                                                        2131362839)
                                                    if (detailInput != null) {
                                                        missingId = 2131362937
                                                        val startInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view,
                                                            2131362937)
                                                        if (startInput != null) {
                                                            missingId = 2131362938
                                                            val startLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view,
                                                                2131362938)
                                                            if (startLayout != null) {
                                                                missingId = 2131362958
                                                                val submitButton = ProjectButtonBinder.findChildViewById<IconButton>(view,
                                                                    2131362958)
                                                                if (submitButton != null) {
                                                                    missingId = 2131363116
                                                                    val descriptionInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view,
                                                                        2131363116)
                                                                    if (descriptionInput != null) {
                                                                        missingId = 2131363117
                                                                        val descriptionLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view,
                                                                            2131363117)
                                                                        if (descriptionLayout != null) {
                                                                            missingId = 2131363143
                                                                            val mitaZaList = ProjectButtonBinder.findChildViewById<EpoxyRecyclerView>(view,
                                                                                2131363143)
                                                                            if (mitaZaList != null) {
                                                                                // The layout's root must be a ConstraintLayout; any
                                                                                // other root makes this cast throw
                                                                                // ClassCastException.
                                                                                val root = view as ConstraintLayout
                                                                                // These arguments are positional, so their order
                                                                                // must follow the binding constructor's parameter
                                                                                // order.
                                                                                val binding = ProfileMitaZaEditBinding(root, companyRequest,
                                                                                    imageView, urlInput, endInput, endLayout, experienceDropdown,
                                                                                    statusSelector, titleInput, titleLayout, detailLayout,
                                                                                    detailInput, startInput, startLayout, submitButton,
                                                                                    descriptionInput, descriptionLayout, mitaZaList)

                                                                                // Handlers go into the binding's tag map under plain
                                                                                // string keys, and postBindOnHolder runs after each
                                                                                // put. That makes six puts and six calls in all,
                                                                                // ending with the isNew flag. The string keys get no
                                                                                // compile-time check.
                                                                                val onSelectImageClick = View.OnClickListener {
                                                                                    viewModel.selectImage()
                                                                                }
                                                                                getHolderTagMap(binding).put("onSelectImageClick", onSelectImageClick)
                                                                                postBindOnHolder(binding)
                                                                                val onStartClick = View.OnClickListener {
                                                                                    viewModel.selectStartDate()
                                                                                }
                                                                                getHolderTagMap(binding).put("onStartClick", onStartClick)
                                                                                postBindOnHolder(binding)
                                                                                val onEndClick = View.OnClickListener {
                                                                                    viewModel.selectEndDate()
                                                                                }
                                                                                getHolderTagMap(binding).put("onEndClick", onEndClick)
                                                                                postBindOnHolder(binding)
                                                                                // This deletes the whole entry through delete();
                                                                                // removing a single image goes through the
                                                                                // controller's callback below.
                                                                                val onDeleteClick = View.OnClickListener {
                                                                                    viewModel.delete()
                                                                                }
                                                                                getHolderTagMap(binding).put("onDeleteClick", onDeleteClick)
                                                                                postBindOnHolder(binding)
                                                                                val onSubmitClick = View.OnClickListener {
                                                                                    viewModel.save()
                                                                                }
                                                                                getHolderTagMap(binding).put("onSubmitClick", onSubmitClick)
                                                                                postBindOnHolder(binding)
                                                                                // A null id argument means the dialog creates a new
                                                                                // entry, so opening it without an id gives isNew =
                                                                                // true.
                                                                                val isNew = args.id == null
                                                                                getHolderTagMap(binding).put("isNew", isNew)
                                                                                postBindOnHolder(binding)

                                                                                // uiState has two collectors: this one binds the
                                                                                // form fields and the one below feeds the image
                                                                                // list. Each receives every emission on its own.
                                                                                viewLifecycleOwner.lifecycleScope.launch {
                                                                                    viewModel.uiState.collect { binding.bindState(it) }
                                                                                }
                                                                                // This is the per-image delete: a tap on an Epoxy
                                                                                // model reaches this lambda with the item, and only
                                                                                // the item's id goes to the view model.
                                                                                val controller = ProfileMitaZaEditController(
                                                                                    onDeleteClick = {
                                                                                        viewModel.onDeleteImage(it.id)
                                                                                    },
                                                                                    sizeCache = sizeCache
                                                                                )
                                                                                // The controller builds no models until setData is
                                                                                // called with the first state.
                                                                                mitaZaList.setController(controller)
                                                                                viewLifecycleOwner.lifecycleScope.launch {
                                                                                    viewModel.uiState.collect {
                                                                                        // The single-argument setData is Epoxy's own and
                                                                                        // requests a model build with this state; bindItems
                                                                                        // then updates the binding from the same state.
                                                                                        controller.setData(it)
                                                                                        binding.bindItems(it)
                                                                                    }
                                                                                }
                                                                                viewLifecycleOwner.lifecycleScope.launch {
                                                                                    // Each emission closes the dialog; because the
                                                                                    // collector is cancelled with the view, an emission
                                                                                    // after the view is gone triggers nothing here.
                                                                                    viewModel.submitted.collect { dismiss() }
                                                                                }
                                                                                // The pickers and refusals the view model asks the screen for.
                                                                                viewLifecycleOwner.lifecycleScope.launch { MitaZaEditRequests(this@ProfileMitaZaEditDialogFragment, viewModel).collect() }

                                                                                // onTextChanged fires on every change, including
                                                                                // text set programmatically, and a null text reaches
                                                                                // the view model as the empty string.
                                                                                titleInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                                                                                    viewModel.updateTitle(text?.toString().orEmpty())
                                                                                })
                                                                                urlInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                                                                                    viewModel.updateUrl(text?.toString().orEmpty())
                                                                                })
                                                                                descriptionInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                                                                                    viewModel.updateDescription(text?.toString().orEmpty())
                                                                                })

                                                                                // Dropdown choices are pushed straight to the view
                                                                                // model and are not read back here.
                                                                                experienceDropdown.setOnExperienceSelected { selectedExperience ->
                                                                                    viewModel.updateExperience(selectedExperience)
                                                                                }

                                                                                statusSelector.setOnPrivacyStatusSelected { privacyStatus ->
                                                                                    viewModel.updatePrivacyStatus(privacyStatus)
                                                                                }

                                                                                // Reached only when every lookup above returned a
                                                                                // view.
                                                                                return root
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // resource's full name for the message, and it throws Resources.NotFoundException for an
        // id it cannot resolve.
        val message = "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }
}
