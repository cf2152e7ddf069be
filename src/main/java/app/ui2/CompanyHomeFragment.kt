/*
 * Shows a company's home tab. On attach it wraps its context in a component context and injects
 * itself once, taking the enclosing CompanyFragment from the injected component as its host. When
 * the view is created it binds a progress bar and an Epoxy list, and builds a
 * CompanyHomeController whose callbacks hold the fragment weakly or call its own open methods. It
 * then observes the view model's state and event streams. The view model comes from a factory that
 * BottomSheetKt wraps around the default one, and getContext hands out the wrapped context
 * whenever a base context exists.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.o0_2
import app.occupation.PageEventHandler
import app.ui.ProjectImageBinder
import app.ui.WebLinkHost
import boundrefs.BoundFunctionReference
import callbacks.BindingObserver
import callbacks.FragmentFactoryLambda
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import com.milarex.android.visit.company.ui.home.CompanyHomeController
import common.GetContextFix
import common.ViewModelLazy
import app.retry.IntPool
import company.CompanyFragment
import components.GeneratedComponentManager
import core.ViewCompat
import core.ViewCompatCache
import databinding.FragmentCompanyHomeBinding
import events.BindingEventHandler
import factories.BottomSheetKt
import injection.FragmentComponentImpl
import insets.InsetsPaddingListener
import lazyowners.LazyOwnerLambda
import livedata.ObserverAdapter
import managers.ComponentContextWrapper
import managers.ComponentManager
import preconditions.Checks
import producers.ProducerLambda
import references.FragmentFunctionReference
import viewbinding.Views
import viewmodels.BaseViewModel
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class CompanyHomeFragment : Fragment(R.layout.fragment_company_home), WebLinkHost, GeneratedComponentManager {

    companion object {
        @JvmField
        val LOG_LIMIT = 25
    }

    /**
     * Created once by initComponentContext and kept after detach, so onAttach(Activity) can
     * compare its activity with the new one.
     */
    @JvmField
    var componentContext: ComponentContextWrapper? = null

    /**
     * Sampled from GetContextFix.isDisabled when the wrapper is first made. When true, getContext
     * still returns the wrapper after super.getContext() becomes null.
     */
    @JvmField
    var hasContextFlag = false

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    /**
     * The enclosing company page; null until injectIfNecessary has run.
     */
    @JvmField
    var host: CompanyFragment? = null

    @JvmField
    val lock = Any()

    /**
     * Both onAttach overloads call injectIfNecessary, and this flag makes every call after the
     * first a no-op.
     */
    @JvmField
    var injected = false

    /** The view model, under the name the page event handlers use. */
    val vm: CompanyHomeViewModel
        get() = viewModel

    /** The company page that holds this tab and switches between its tabs. */
    val tabSwitcher: CompanyFragment?
        get() = host

    /**
     * The owner is resolved once by an unsynchronized lazy shared by the three lambdas passed to
     * ViewModelLazy. The view model itself is built on the first read of this property.
     */
    val viewModel: CompanyHomeViewModel by run {
        val ownerProducer = ProducerLambda(27, this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProducerLambda(28, ownerProducer))
        ViewModelLazy(
            CompanyHomeViewModel::class,
            LazyOwnerLambda(ownerLazy, 11),
            FragmentFactoryLambda(this, 22, ownerLazy),
            LazyOwnerLambda(ownerLazy, 12)
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext

        // Fails when a wrapper from an earlier attach belongs to a different activity, which means
        // the fragment instance outlived its activity.
        Checks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        injectIfNecessary()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone carries a ComponentContextWrapper, so views inflated for this fragment see the
        // component context.
        return layoutInflater.cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Holds the ID of the lookup in progress, so the exception at the end names whichever
        // required view was absent.
        var missingId = 2131362704
        val progressBar = Views.findChildViewById(view, 2131362704) as ProgressBar?
        if (progressBar != null) {
            missingId = 2131362764
            val recyclerView = Views.findChildViewById(view, 2131362764) as EpoxyRecyclerView?
            if (recyclerView != null) {
                // The root must be a FrameLayout; any other root type throws ClassCastException
                // here.
                val layout = view as FrameLayout
                val binding = FragmentCompanyHomeBinding(layout, progressBar, recyclerView)
                // The handlers get only this weak reference rather than the fragment itself.
                val weakReferenceFragment = WeakReference(this)
                val context: Context = layout.context
                // The website, map and Twitter callbacks are bound to this fragment's open
                // methods, each taking a Company. The image callback is bound to d0() and calls
                // ProjectImageBinder.launchUrl.
                val onClickWebsiteButton = FragmentFunctionReference(1, this, CompanyHomeFragment::class.java, "openWebsite", "openWebsite(Lcom/milarex/android/visit/data/database/entity/Company;)V", 0, 29)
                val onClickMapButton = CompanyActionReference(1, this, CompanyHomeFragment::class.java, "openCompanyLocation", "openCompanyLocation(Lcom/milarex/android/visit/data/database/entity/Company;)V", 0, 0)
                val onClickTwitterButton = CompanyActionReference(1, this, CompanyHomeFragment::class.java, "openTwitterLink", "openTwitterLink(Lcom/milarex/android/visit/data/database/entity/Company;)V", 0, 1)
                val onClickImageButton = BoundFunctionReference(1, d0(), ProjectImageBinder::class.java, "launchUrl", "launchUrl(Landroid/content/Context;Landroid/net/Uri;Z)V", 1, 1)

                // The arguments are positional, so reordering them rewires which callback serves
                // which button.
                val controller = CompanyHomeController(
                    context,
                    PageEventHandler(weakReferenceFragment, 5),
                    WeakFragmentCallback(weakReferenceFragment, 0),
                    PageEventHandler(weakReferenceFragment, 6),
                    PageEventHandler(weakReferenceFragment, 7),
                    PageEventHandler(weakReferenceFragment, 8),
                    onClickWebsiteButton,
                    onClickMapButton,
                    onClickTwitterButton,
                    onClickImageButton,
                    PageEventHandler(weakReferenceFragment, 9),
                    viewModel::loadMoreMembers
                )

                recyclerView.setController(controller)
                // The list's bottom padding at this moment is handed to the insets listener as its
                // base value.
                val paddingBottom = recyclerView.paddingBottom
                val insetsListener = InsetsPaddingListener(recyclerView, paddingBottom, 1)
                val animatorMap: WeakHashMap<*, *> = ViewCompatCache.animatorMap
                ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener)

                val stateModel: BaseViewModel = viewModel
                // prepare() is called on the view model before each stream is read.
                stateModel.prepare()
                // State changes reach a BindingObserver that holds both the binding and the
                // controller.
                stateModel.state.f(B(), ObserverAdapter(17, BindingObserver(binding, 9, controller)))

                val eventsModel: BaseViewModel = viewModel
                eventsModel.prepare()
                val lifecycleOwner = B()
                val eventObserver = ObserverAdapter(17, BindingEventHandler(7, binding))
                eventsModel.events.f(lifecycleOwner, eventObserver)
                // Returning here skips the missing-view exception below.
                return
            }
        }
        // Reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val defaultViewModelProviderFactory: o0_2
        get() = BottomSheetKt.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The first check skips the lock once the manager exists. The second check, inside the lock,
     * stops two threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            hasContextFlag = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * The flag is set before the lookup, so a failing cast is not retried on a later attach. The
     * host is the component's fragment reference cast to CompanyFragment.
     */
    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            val injector = (generatedComponent() as CompanyHomeFragmentInjector) as FragmentComponentImpl
            val fragmentHostProxy = injector.fragment
            val generatedComponentOwner = fragmentHostProxy.e0()
            host = generatedComponentOwner as CompanyFragment
        }
    }

    /**
     * Returns null only when there is no base context and the flag is false. Otherwise it makes
     * sure the wrapper exists and returns it in place of the base context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !hasContextFlag) {
            null
        } else {
            initComponentContext()
            return componentContext
        }
    }
}
