/*
 * Shows the story tab as a Compose view built in code, with its view model coming from the wrapped
 * default factory. Attach-time setup matches the basic-info tab. A context wrapper is made once, a
 * component is created lazily under a lock, and the component's type is checked on the first
 * attach.
 */
package app.profile.tabs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import H4.ProjectScaffold
import app.profile.story.StoryTabViewModel
import app.tracking.TrackableScreen

class StoryTabFragment : Fragment(), TrackableScreen, Ue.b_2 {
    val viewModel: StoryTabViewModel by viewModels()

    /**
     * No layout id is given to the Fragment constructor, so the whole view comes from here. The
     * content is built with this fragment and kind 1.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ProjectScaffold.createComposeView(
            this,
            b0.a_2(
                StoryTabContent(this, 1),
                true,
                -1705984308,
            ),
        )

    override fun getScreenName(): String = "StoryTabFragment"

    override fun getInjectionKeys(): Map<*, *>? = null

    private var componentContextWrapper: Se.j_2? = null
    private var contextReady: Boolean = false
    private val componentLock: Any = Any()
    @Volatile private var component: Se.f_2? = null
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // Both onAttach overloads may run, so the flag limits the StoryTabFragmentInjector check
        // to the first.
        if (!injected) {
            injected = true
            // Nothing is injected; only the component's type is checked.
            e() as StoryTabFragmentInjector
        }
    }

    override fun getContext(): Context? {
        // This returns null only when the host context is missing and contextReady is false; in
        // every other case the wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return componentContextWrapper
    }

    private fun ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = Se.j_2(super.getContext(), this)
            contextReady = H9.u_2.D(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(Se.j_2(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = componentContextWrapper
        // The condition is false only when a wrapper already exists and maps to a different
        // activity, since the wrapper from the first attach is never replaced.
        O5.a_2.l(
            wrappedContext == null || Se.f_2.b(wrappedContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // Nothing is injected; only the component's type is checked.
            e() as StoryTabFragmentInjector
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i1.b_2.x(this, super.defaultViewModelProviderFactory)

    override fun e(): Any {
        // The component is created on the first e() call and then reused. The volatile field and
        // the lock stop two threads from each building one.
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = Se.f_2(this)
                }
            }
        }
        return component!!.e()
    }
}
