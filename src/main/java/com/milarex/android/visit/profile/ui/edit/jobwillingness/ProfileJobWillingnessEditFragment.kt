/*
 * Provides an edit screen with two job-willingness status views and a submit button. onCreateView
 * binds the layout by hand, checking that seven child views exist but keeping only the two status
 * views and the button. It registers a submit listener and a bind runnable in the binding's tag
 * map, then posts the runnable. Two coroutines tied to the view lifecycle follow the view model:
 * one toggles the button's enabled state and the other dismisses the screen. Each status view
 * reports selections through a JobWillingnessStatusListener that is told apart by its index.
 */
package com.milarex.android.visit.profile.ui.edit.jobwillingness

import gallery.DispatchingClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindingstate.getTagMapFromNestedScroll
import com.google.android.material.textview.MaterialTextView
import com.milarex.android.visit.profile.ui.view.ProfileJobWillingnessStatusSelectView
import editor.EditorDependency
import javax.inject.Inject
import jobwillingnessedit.HiltBaseFragment
import jobwillingnessedit.JobWillingnessStatusListener
import jobwillingnessedit.ProfileJobWillingnessEditViewModel
import kotlinx.coroutines.launch
import layoutbinding.FragmentProfileJobWillingnessEditBinding
import runnables.BindRunnable
import tagging.TaggedDependent
import views.ChildViews

class ProfileJobWillingnessEditFragment : HiltBaseFragment(), TaggedDependent {

    /**
     * As a lateinit field, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var editorDependency: EditorDependency

    private val fragmentTag = "ProfileJobWillingnessEditFragment"

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    val viewModel: ProfileJobWillingnessEditViewModel by viewModels()

    init {
        setThemeResource(2132083541)
    }

    /**
     * Returns null, so this fragment declares no tagged dependencies.
     */
    override fun getDependencies(): Map<String, Any>? {
        return null
    }

    override fun getTagName(): String {
        return fragmentTag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound by hand; a missing child view is reported by its resource name.
        val view = inflater.inflate(2131558758, container, false)
        // missingId is set before each lookup so the error at the end names the first absent view;
        // the three text-view lookups keep no reference and only confirm the view exists.
        var missingId = 2131361987
        val recruitingStatusView = ChildViews.find(view, 2131361987) as ProfileJobWillingnessStatusSelectView?
        if (recruitingStatusView != null) {
            missingId = 2131362371
            if ((ChildViews.find(view, 2131362371) as MaterialTextView?) != null) {
                missingId = 2131362378
                if ((ChildViews.find(view, 2131362378) as MaterialTextView?) != null) {
                    missingId = 2131362638
                    if ((ChildViews.find(view, 2131362638) as MaterialTextView?) != null) {
                        missingId = 2131362867
                        val notRecruitingStatusView =
                            ChildViews.find(view, 2131362867) as ProfileJobWillingnessStatusSelectView?
                        if (notRecruitingStatusView != null) {
                            missingId = 2131362961
                            val submitButton = ChildViews.find(view, 2131362961) as Button?
                            if (submitButton != null) {
                                missingId = 2131363032
                                if ((ChildViews.find(view, 2131363032) as MaterialTextView?) != null) {
                                    val root = view as NestedScrollView
                                    val binding = FragmentProfileJobWillingnessEditBinding(
                                        root,
                                        recruitingStatusView,
                                        notRecruitingStatusView,
                                        submitButton
                                    )
                                    // The submit listener is stored under "onSubmitClick" in the
                                    // binding's tag map.
                                    getTagMapFromNestedScroll(binding).put(
                                        "onSubmitClick",
                                        DispatchingClickListener(6, this)
                                    )

                                    // Re-binds on the next frame, reusing the runnable kept with the binding.
                                    val tagMap = getTagMapFromNestedScroll(binding)
                                    // The runnable is created once and cached under
                                    // "bindRunnable", so later passes reuse the same instance;
                                    // removeCallbacks with that instance drops any pending post,
                                    // leaving at most one queued on the root.
                                    var bindRunnable: Any? = tagMap["bindRunnable"]
                                    if (bindRunnable == null) {
                                        bindRunnable = BindRunnable(23, binding)
                                        tagMap.put("bindRunnable", bindRunnable)
                                    }
                                    val runnable = bindRunnable as Runnable
                                    root.removeCallbacks(runnable)
                                    root.post(runnable)

                                    // Collection runs in the view lifecycle's scope, so it stops
                                    // when the view is destroyed rather than when the fragment is.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.isSubmitEnabled.collect { enabled ->
                                            binding.submitButton.isEnabled = enabled
                                        }
                                    }
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        // Any emission dismisses the screen; the emitted value is
                                        // ignored.
                                        viewModel.completed.collect {
                                            dismiss()
                                        }
                                    }

                                    // Both status views use the same listener type and are told
                                    // apart only by the index 0 or 1.
                                    recruitingStatusView.setOnJobWillingnessStatusSelected(
                                        JobWillingnessStatusListener(this, 0)
                                    )
                                    notRecruitingStatusView.setOnJobWillingnessStatusSelected(
                                        JobWillingnessStatusListener(this, 1)
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // recorded in missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
