/*
 * Inflates the skills dialog layout, checks its three required child views, and connects them to
 * SkillsDialogViewModel. Close clicks are routed through BindingCallbacks, add and delete clicks
 * through SkillsDialogController, privacy choices through the dropdown, and reordered skills
 * through SkillDragCallbacks to onSkillsReordered. Every state the view model emits rebuilds the
 * list and also decides whether drag reordering is attached to the list.
 */
package com.milarex.android.visit.profile.ui.tabs.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import callbacks.BindingCallbacks
import databinding.SkillsDialogBinding
import kotlinx.coroutines.launch
import models.SkillItemModel
import reorder.SkillDragCallbacks
import skillsui.SkillsDialogFragmentBase
import skillsui.SkillsDialogViewModel

class SkillsDialogFragment :
    SkillsDialogFragmentBase() {

    private val viewModel: SkillsDialogViewModel by viewModels()

    init {
        s0(2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container supplies layout parameters, but the view is not attached to it here.
        val view = inflater.inflate(2131558791, container, false)
        // Tracks the view id reported when a required child view is missing
        var missingId = 2131362011
        // missingId is set before each lookup, so the exception at the end names the first view
        // that is absent.
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362011)
        if (closeButton != null) {
            missingId = 2131362639
            val privacyStatusDropdown =
                ViewBindings.findChildViewById<ProfilePrivacyStatusDropdownView>(view, 2131362639)
            if (privacyStatusDropdown != null) {
                missingId = 2131362882
                val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131362882)
                if (recyclerView != null) {
                    val layout = view as LinearLayout
                    val binding = SkillsDialogBinding(layout, closeButton, privacyStatusDropdown, recyclerView)
                    val onCloseClicked = View.OnClickListener { viewModel.onCloseClicked() }
                    BindingCallbacks.callbacksOf(binding).put("onCloseClicked", onCloseClicked)
                    BindingCallbacks.bindCallbacks(binding)
                    val controller = SkillsDialogController(
                        requireContext(),
                        { viewModel.onAddSkillClick() },
                        { viewModel.onDeleteSkillClick(it) }
                    )
                    // Only SkillItemModel rows are drag targets, and only along a vertical list,
                    // so the title, button, skeleton and spacer rows are not targets.
                    val touchHelper = EpoxyTouchHelper.initDragging(controller)
                        .withRecyclerView(recyclerView)
                        .forVerticalList()
                        .withTarget(SkillItemModel::class.java)
                        .andCallbacks(
                            SkillDragCallbacks().apply {
                                this.controller = controller
                                this.onSkillsReordered = { skills -> viewModel.onSkillsReordered(skills) }
                                // The callbacks start with no skills and with -1 as both
                                // positions.
                                this.skills = emptyList()
                                this.fromPosition = -1
                                this.toPosition = -1
                            }
                        )
                    // Dragging starts detached; the state collector below attaches it when editing is allowed
                    touchHelper.attachToRecyclerView(null)
                    recyclerView.setController(controller)
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.state.collect { state ->
                            controller.setData(state)
                            // Passing null detaches the helper. A state with isEditable false
                            // therefore turns dragging off, and a later editable state attaches it
                            // again to the same recycler view found above.
                            touchHelper.attachToRecyclerView(
                                if (state.isEditable) binding.recyclerView else null
                            )
                        }
                    }
                    // The selected value is forwarded unchanged to the view model.
                    privacyStatusDropdown.setOnPrivacyStatusSelected {
                        viewModel.onPrivacySelected(it)
                    }
                    return binding.root
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
