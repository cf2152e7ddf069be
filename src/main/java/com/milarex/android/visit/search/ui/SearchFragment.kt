/*
 * Hosts the search screen, whose UI is built in onCreateView through ProjectScaffold.setContent
 * and a Content call that receives the view model, a loading LiveData and an activity launcher.
 * Attaching the fragment creates the component manager, wraps the host context, and injects
 * screenTracker from the singleton component once. Any result returned to the launcher refreshes
 * the view model. The fragment reports a fixed screen name and no parameters through
 * AnalyticsScreen, and its view model comes from the Hilt factory.
 */
package com.milarex.android.visit.search.ui

import analytics.AnalyticsScreen
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.FragmentComponentImpl
import g2.P_2
import H4.ProjectScaffold
import search.SearchComponent
import search.SearchViewModel
import tracking.ScreenTracker

class SearchFragment : Fragment(), AnalyticsScreen, GeneratedComponentManager<Any> {
    /**
     * Assigned only in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTracker: ScreenTracker
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads can run, so this flag lets the tracker be injected only once.
     */
    var injected = false

    /**
     * A fixed name, so every instance reports under the same screen.
     */
    override val screenName: String = "SearchFragment"

    val viewModel by viewModels<SearchViewModel>()

    /**
     * Registered in a property initializer, which means during construction, before the fragment
     * is created; the callback ignores the result itself and refreshes on any return.
     */
    val activityLauncher =
        registerForActivityResult(P_2(4)) {
            viewModel.refresh()
        }

    /**
     * Starts as true, and the same LiveData instance is passed to Content.
     */
    val isLoading = MutableLiveData(true)

    /**
     * Returns null, so this screen supplies no extra parameters.
     */
    override val params: Map<String, Any>?
        get() = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException if a wrapper already exists for another activity, since the
        // wrapper and component would then belong to the wrong host.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component must be a FragmentComponentImpl, or the cast throws
            // ClassCastException; the tracker comes from its singleton component.
            screenTracker = (generatedComponent() as SearchComponent as FragmentComponentImpl)
                .singletonComponent.provideScreenTracker()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            screenTracker = (generatedComponent() as SearchComponent as FragmentComponentImpl)
                .singletonComponent.provideScreenTracker()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by setContent becomes the fragment's whole view.
        return ProjectScaffold.setContent(this) {
            Content(
                viewModel = viewModel,
                isLoading = isLoading,
                activityLauncher = activityLauncher
            )
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating through a clone bound to a fragment-aware wrapper lets views created here
        // resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking with the volatile field: the manager is created once under the lock,
     * and later calls return without locking.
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
     * Wraps the default factory so the viewModels() delegate can build an injected
     * SearchViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Wraps the host context so that views inflated here can reach the fragment's component
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no host context and the fix not disabled, this returns null as a detached fragment
        // would, instead of the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
