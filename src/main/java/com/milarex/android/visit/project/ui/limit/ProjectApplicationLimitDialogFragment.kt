/*
 * Shows a dialog with two buttons whose actions and visibility come from
 * ProjectApplicationLimitViewModel. Attaching the fragment creates a per-fragment component
 * manager, wraps the host context, and runs injection once. onCreateView binds the layout and
 * observes two LiveData streams: the state stream toggles the show-result button, and the event
 * stream closes the dialog. Button taps only forward to the view model, which is obtained through
 * the Hilt factory so it can be injected. getContext returns the wrapped context rather than the
 * host's own, so later lookups reach this fragment's component.
 */
package com.milarex.android.visit.project.ui.limit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.milarex.android.visit.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.profile.binding.ToastContainer
import dependency.DialogDependency
import limit.ProjectApplicationLimitDialogInjector
import app.visit.actions.BookmarkError
import app.visit.actions.MultiActionFunction
import app.visit.actions.ProjectApplicationLimitViewModel

/**
 * Implements GeneratedComponentManager so that code holding only the fragment can ask it for its
 * component through generatedComponent.
 */
class ProjectApplicationLimitDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Created at most once, by initializeComponentContext, and returned by getContext; it stays
     * null until the first attach or getContext call.
     */
    var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    var disableGetContextFix = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager written by another
     * thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var dialogDependency: DialogDependency? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * pass.
     */
    var injected = false
    val viewModel: ProjectApplicationLimitViewModel by viewModels()

    init {
        // Set in init so the style is already in place when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogLight)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException when a wrapper already exists for another activity, since
        // the wrapper and component would then belong to the wrong host.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The result is discarded; the cast only throws ClassCastException if the component is
            // not a ProjectApplicationLimitDialogInjector.
            generatedComponent() as ProjectApplicationLimitDialogInjector
            dialogDependency = DialogDependency(1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ProjectApplicationLimitDialogInjector
            dialogDependency = DialogDependency(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_project_application_limit_dialog, container, false)
        // Binds the layout by hand, reporting the first view that is missing
        var missingId = R.id.btn_show_result
        val btnShowResult = ViewBindings.findChildViewById<Button>(view, R.id.btn_show_result)
        if (btnShowResult != null) {
            missingId = R.id.btn_continue_view
            val btnContinueView = ViewBindings.findChildViewById<Button>(view, R.id.btn_continue_view)
            if (btnContinueView != null) {
                val binding = ToastContainer(view as LinearLayout, btnShowResult, btnContinueView)
                viewModel.ensureInitialized()
                // The button shows only when a project is present and its bookmark flag is exactly
                // false; a null project yields null, which is not false, so the button is hidden.
                viewModel.stateFlow.observe(viewLifecycleOwner) { btnShowResult.isVisible = it.project?.isBookmarked == false }
                viewModel.ensureInitialized()
                // Any event dismisses the dialog; a bookmark error is shown as a toast first.
                viewModel.events.observe(viewLifecycleOwner) {
                    if (it is BookmarkError) MultiActionFunction(binding, 0, this).invoke(it)
                    dismiss()
                }
                btnShowResult.setOnClickListener { viewModel.onClickShowResult() }
                btnContinueView.setOnClickListener { viewModel.onClickContinueView() }
                return binding.root
            }
        }
        // Reached when either button is absent; missingId still holds the ID checked last, so the
        // message names the view that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through a clone bound to a fragment-aware wrapper lets views created here
        // resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the first caller creates the manager under the lock, and later calls
     * skip the lock once the field is set.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so that the viewModels() delegate can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // Mirrors a detached fragment: with no host context and the fix not disabled, callers get
        // null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    // Wraps the host context so that views inflated here can reach the fragment's component
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
