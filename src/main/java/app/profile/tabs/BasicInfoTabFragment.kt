/*
 * Shows the basic-info tab as an Epoxy list. The list's controller is fed view-model state while
 * the view is started, and user edits flow back as events through handler objects bound to this
 * fragment. The view model is built through the default factory, which is wrapped by the component
 * code below. A context wrapper and a lazily created component are set up on attach and shared by
 * getContext, the layout inflater and e().
 */
package app.profile.tabs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.collect.StateCollector
import app.tracking.TrackableScreen
import app.ui.applyBottomInsetPadding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.tabs.BasicInfoTabController
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter

class BasicInfoTabFragment : Fragment(R.layout.fragment_epoxy), TrackableScreen, Ue.b_2 {
    val viewModel: BasicInfoTabViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root of fragment_epoxy must be an EpoxyRecyclerView, or this cast fails.
        val view = view as EpoxyRecyclerView
        // Handlers are positional: each kind number maps to one event type in the handler classes,
        // so reordering these arguments changes which callback sends which event.
        val basicInfoTabController =
            BasicInfoTabController(
                view.context,
                BasicInfoClickHandler(this, 0),
                BasicInfoEventHandler(this, 0),
                BasicInfoEventHandler(this, 1),
                BasicInfoPairEventHandler(this, 0),
                BasicInfoPairEventHandler(this, 1),
                BasicInfoEventHandler(this, 2),
                BasicInfoClickHandler(this, 3),
                BasicInfoEventHandler(this, 3),
                BasicInfoClickHandler(this, 4),
                BasicInfoClickHandler(this, 1),
                BasicInfoClickHandler(this, 2),
                DateTimeFormatter.ofPattern(getString(R.string.profile_basic_info_date_format)),
            )
        view.setController(basicInfoTabController)
        applyBottomInsetPadding(view)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return. Because it is tied to
            // the view lifecycle, it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state.collect(StateCollector(6, basicInfoTabController))
            }
        }
    }

    override fun getScreenName(): String = "BasicInfoTabFragment"

    override fun getInjectionKeys(): Map<*, *>? = null

    private var componentContextWrapper: Se.j_2? = null
    private var contextReady: Boolean = false
    private val componentLock: Any = Any()
    @Volatile private var component: Se.f_2? = null
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // Both onAttach overloads can run for one attach, so this flag limits the component check
        // to the first.
        if (!injected) {
            injected = true
            // Nothing is injected; only the component's type is checked.
            e() as CandidacyDatabase
        }
    }

    override fun getContext(): Context? {
        // Before attach this is null unless contextReady was set. Otherwise it returns the
        // wrapper, created once and never replaced, not the plain host context.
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
        // The condition holds when no wrapper exists yet, or when the wrapper maps back to this
        // same activity.
        O5.a_2.l(
            wrappedContext == null || Se.f_2.b(wrappedContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // Nothing is injected; only the component's type is checked.
            e() as CandidacyDatabase
        }
    }

    /**
     * viewModels() uses this factory, so viewModel is created through the wrapped one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i1.b_2.x(this, super.defaultViewModelProviderFactory)

    override fun e(): Any {
        // Double-checked locking on a volatile field builds the component once, even when several
        // threads call e() together.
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
