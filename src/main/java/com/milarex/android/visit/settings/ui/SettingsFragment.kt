/*
 * Hosts the Compose settings screen and turns the view model's one-shot actions into navigation,
 * system settings screens, the licenses screen, the help center and support contact. On attach it
 * wraps the host context in a ComponentContextWrapper and, once only, takes CustomerSupport from
 * the generated component. getContext and the layout inflater then hand out that wrapper. The view
 * model is created through ViewModelFactories wrapped around the default factory. A fragment
 * result under the delete-account request key finishes the host activity.
 */
package com.milarex.android.visit.settings.ui

import app.profile.action.Analytics
import analytics.ContactSupportEvent
import analytics.HelpCenterEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.ProjectImageBinder
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.milarex.android.visit.R
import H4.ProjectScaffold
import componentmanager.ComponentContextWrapper
import componentmanager.ComponentManager
import di.FragmentComponentImpl
import factories.ViewModelFactories
import fragments.GetContextFix
import generated.GeneratedFragment
import links.ProjectDatabase
import app.ui.util2.UiHelpers
import screens.GeneratedComponentOwner
import settings.EventObserver
import settings.SettingsActions
import settings.SettingsComponent
import settings.SettingsEventHandlerImpl
import settings.SettingsScreen
import support.CustomerSupport

class SettingsFragment : Fragment(), GeneratedComponentOwner, GeneratedFragment {
    /**
     * Set by injectIfNeeded during onAttach; reading it before attach throws
     * UninitializedPropertyAccessException. Only the two support actions use it.
     */
    lateinit var customerSupport: CustomerSupport
    /**
     * Built once by initContextWrapper and returned by getContext in place of the plain host
     * context.
     */
    private var hiltContextWrapper: ComponentContextWrapper? = null
    /**
     * Read from GetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    private var disableGetContextFix = false
    @Volatile
    private var _componentManager: ComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to a single run.
     */
    private var injected = false
    override val screenName: String = "SettingsFragment"

    /**
     * Resolved through the overridden defaultViewModelProviderFactory below.
     */
    private val viewModel by viewModels<SettingsEventHandlerImpl>()
    private val contentState = mutableStateOf<Any?>(null)

    /** The error dialog's message the screen shows; null shows none. */
    val dialogState get() = viewModel.dialogState

    /**
     * Throws IllegalStateException when the fragment is not attached, as requireContext does.
     */
    fun d0(): Context = requireContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    /**
     * On a second attach, the wrapper's unwrapped context must be this same activity, or
     * checkState fails with the message below.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContextWrapper
        UiHelpers.checkState(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any result under this key finishes the activity; the key and bundle arguments are
        // ignored.
        setFragmentResultListener("REQUEST_KEY_DELETE_ACCOUNT") { _, _ ->
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProjectScaffold.composeView(this) {
        SettingsScreen(viewModel = viewModel)
    }

    /**
     * Cloning the inflater with the wrapper makes views inflated for this fragment see the wrapped
     * context.
     */
    override fun onGetLayoutInflater(s: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(s)
        return cloneInContext.cloneInContext(ComponentContextWrapper(cloneInContext, this))
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        viewModel.subscribe()

        // Bound to viewLifecycleOwner, so actions stop arriving once the view is destroyed;
        // EventObserver passes each action to handleAction.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { action: SettingsActions -> handleAction(action) }
        )
    }

    private fun handleAction(action: SettingsActions) {
        when (action) {
            SettingsActions.Logout -> {
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                // Navigates only from the settings destination, so a repeated Logout while the
                // password dialog is on top does not stack another dialog.
                if (currentDestination != null && currentDestination.id == R.id.settingContainer) {
                    // Without a loaded email, Logout does nothing.
                    val currentEmail = viewModel.state.user?.profile?.email ?: return
                    val bundle = Bundle()
                    bundle.putString("currentEmail", currentEmail)
                    navController.navigate(R.id.passwordConfirmDialog, bundle, null, null)
                }
            }
            SettingsActions.PickImage -> {
                // Uri.EMPTY counts as no photo, so only a real URI is opened.
                val uri = viewModel.state.photoUri.takeIf { it != Uri.EMPTY }
                if (uri != null) {
                    ProjectDatabase.openUri(this, uri)
                }
            }
            SettingsActions.DeleteAccount -> {
                val navController = findNavController()
                navController.navigate(R.id.dialog_delete_account, Bundle(), null, null)
            }
            SettingsActions.ChangeLanguage -> {
                // Per-app language settings exist only from Android 13 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    val intent = Intent("android.settings.APP_LOCALE_SETTINGS")
                    // The package: URI points the locale screen at this app.
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    startActivity(intent)
                }
            }
            SettingsActions.OpenLicenses -> {
                startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            }
            SettingsActions.NotificationSettings -> {
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                // The extra names which app's notification settings the system opens.
                intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                startActivity(intent)
            }
            SettingsActions.ContactSupportCenter -> {
                // The event is tracked before the URL is built and opened.
                Analytics.track(HelpCenterEvent)
                val support = customerSupport
                val context = requireContext()
                val locale = support.locale
                // Help center category matching the app's language.
                val uri = Uri.Builder()
                    .scheme("https")
                    .authority("help.example")
                    .appendPath("hc")
                    .appendPath(if (CustomerSupport.isJapanese(locale)) "ja" else "en-us")
                    .appendPath("categories")
                    .appendPath(if (CustomerSupport.isJapanese(locale)) "200362015" else "200389179")
                    .build()
                ProjectImageBinder.openUrl(context, uri, false)
            }
            SettingsActions.ContactYou -> {
                Analytics.track(ContactSupportEvent)
                val profile = viewModel.state.user?.profile
                // Name and email are passed as null when no user profile is loaded.
                customerSupport.contact(requireContext(), profile?.name, profile?.email)
            }
        }
    }

    override fun getCustomAttributes(): Map<String?, Any>? = null

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the second check
     * stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (_componentManager == null) {
            synchronized(componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = ComponentManager(this)
                }
            }
        }
        return _componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while detached unless the fix is disabled; otherwise it returns the wrapper,
     * creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initContextWrapper()
        return hiltContextWrapper
    }

    private fun initContextWrapper() {
        // Later calls do nothing, so the wrapper stays tied to the first context it saw.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Throws ClassCastException if the generated component is not a FragmentComponentImpl.
            customerSupport = ((generatedComponent() as SettingsComponent) as FragmentComponentImpl)
                .singletonComponent
                .customerSupportProvider
                .get() as CustomerSupport
        }
    }
}
