/*
 * Hosts the main screen: it binds a bottom navigation bar to the navigation controller, adds badge
 * views to two of its items, observes the view model's state and events, requests the notification
 * permission and asks for in-app update info. Incoming links take one path: onCreate (fresh start
 * only) and onNewIntent both call handleIntentData, which either checks a mobilink wrapper or
 * passes the data straight to handleDeepLink, where navigation, analytics, click tracking and
 * notification cleanup happen. initCore must be the first step of onCreate and releaseCore the
 * first step of onDestroy, because they carry the super calls and the lifecycleHelper state.
 */
package com.milarex.android.visit.ui.main

import Ue.b_2
import app.auth.AccountProvider
import actions.ActivityAction
import app.profile.action.Analytics
import analytics.DeepLinkOpenedEvent
import analytics.GroupSummaryOpenedEvent
import analytics.PushOpenedEvent
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.M_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.o0_2
import com.google.firebase.perf.metrics.Trace
import com.milarex.android.visit.R
import com.milarex.android.visit.appupdate.InAppUpdate
import com.milarex.android.visit.appupdate.InstallStateListener
import com.milarex.android.visit.appupdate.UpdateInfoListener
import com.milarex.android.visit.appupdate.UpdateLifecycleObserver
import com.milarex.android.visit.notification.data.PushMessageModel
import com.milarex.android.visit.ui.BadgeView
import featureflags.FeatureFlags
import fragments.FragmentCallback
import functions.ValueSetter
import app.helpers.AppUtils
import injection.InjectListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import k.f_2
import kotlinx.coroutines.launch
import linktracking.LinkTracker
import listeners.ViewCallback
import mainscreen.BindingCallback
import mainscreen.Created
import mainscreen.DestinationListener
import mainscreen.LinkSource
import mainscreen.MainCallback
import mainscreen.MainViewModel
import mainscreen.Resumed
import mobilink.Mobilink
import navigation.ItemSelectedListener
import notifications.GroupSummaryPayload
import observers.FunctionObserver
import observing.ActivityLifecycleObserver
import popup.AnchoredPopup
import popup.PopupAnchor
import routing.DeepLinkUris
import routing.ExternalLinks
import routing.FragmentCallbacks
import routing.StartRoute
import selectors.StateSelector
import sources.SourceObserver
import toast.Toaster
import updates.UpdateCallback

class MainActivity : f_2(R.layout.activity_main), b_2 {

    /**
     * Set in initCore and cleared in releaseCore; it stays null when the application does not
     * implement b_2.
     */
    private var lifecycleHelper: P9.D_2? = null
    private val componentLock = Any()
    @Volatile
    private var componentManager: Se.b_2? = null
    var injected = false

    init {
        m(InjectListener(this, 2))
    }

    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var accountProvider: AccountProvider

    lateinit var entryCountBadgeState: H9.H_2

    lateinit var entryBadgeState: O.s_2

    @Inject
    lateinit var lazyNavController: Ve.a_2<r2.G_2>

    @Inject
    lateinit var inAppUpdate: InAppUpdate

    @Inject
    lateinit var notificationManagerCompat: y1.t_2

    @Inject
    lateinit var linkTracker: LinkTracker

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var featureFlag: FeatureFlags

    @Inject
    lateinit var mobilink: Mobilink

    var anchoredPopup: AnchoredPopup? = null

    companion object {

        /**
         * Handles a possibly null URI and the intent's notification extras. The URI branch runs
         * only when uri is non-null, but the group-summary payload at the end is read and logged
         * either way.
         */
        fun handleDeepLink(intent: Intent, activity: MainActivity, uri: Uri?) {
            uri?.let {
                val trainingPayload = intent.extras?.getParcelable<PushMessageModel>("notification_payload")
                // The presence of a notification_payload extra, not its contents, picks
                // PUSH_NOTIFICATION over UNDEFINED.
                val trainingRef = trainingPayload?.let { _ -> LinkSource.PUSH_NOTIFICATION } ?: LinkSource.UNDEFINED
                // A link using the old scheme is rebuilt with the current scheme and nothing else
                // changed before normalization; the path, analytics, click-tracking and https
                // checks below still use the original uri.
                val dataUri: Uri = if (uri.scheme == activity.getString(R.string.deep_link_old_scheme)) {
                    Bh.c_2.a.h("Replacing flavor specific scheme with actual app scheme. Original uri: $uri")
                    uri.buildUpon().scheme(activity.getString(R.string.deep_link_scheme)).build()
                } else {
                    uri
                }

                val subject = DeepLinkUris.normalize(dataUri)
                // The navigation controller gets a copy of the intent with the normalized URI as
                // its data, so the activity's own intent is left untouched; the boolean result
                // drives the fallback branch, analytics and the external-link decision.
                val handledByNavigation = activity.navController.l(Intent(intent).setData(subject))
                if (handledByNavigation) {
                    Bh.c_2.a.e("$uri is handle by Navigation Component")
                }
                else {
                    when {
                        // An unmatched link to the web2app path counts as a return to the app; the
                        // toast shows unless the success query parameter is true, so a missing
                        // parameter also shows it.
                        uri.path == activity.getString(R.string.external_app_web2app_path) -> {
                            if (uri.getBooleanQueryParameter("success", false).not()) {
                                Toast.makeText(
                                    activity,
                                    R.string.external_app_web2app_toast_message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            Bh.c_2.a.e("$uri is just a link back to the app")
                        }
                        else -> {
                            Bh.c_2.a.b("$uri is not handled")
                        }
                    }
                }

                // Logged for every non-null uri, with the original uri string, the source value
                // chosen above and whether navigation handled it.
                Analytics.log(DeepLinkOpenedEvent(uri.toString(), trainingRef.value, handledByNavigation))

                // Click tracking links are reported in the background
                val tracker = activity.linkTracker
                val trackingUrl = l2.a_2.f(uri.toString()).b()
                // Only links whose parsed j value starts with /click are reported; the report is
                // launched in tracker.scope, so handleDeepLink does not wait for it.
                if ((trackingUrl.j.value as String).startsWith("/click")) {
                    tracker.scope.launch { tracker.trackClick(trackingUrl) }
                }

                trainingPayload?.let { push ->
                    val jobInfo = push.data
                    Analytics.log(PushOpenedEvent(
                        push.id,
                        jobInfo.content,
                        jobInfo.scope,
                        jobInfo.template,
                        jobInfo.category,
                        jobInfo.attachments?.url,
                        handledByNavigation
                    ))
                    // Removes the notification whose id is the hash code of the payload's
                    // deliveryId, with a null tag.
                    activity.notificationManagerCompat.b.cancel(null, jobInfo.deliveryId.hashCode())
                }

                // Example: an https link that navigation does not handle opens outside the app; an
                // https link it does handle, or an unhandled link with any other scheme, does not.
                val isExternalUrl = !handledByNavigation && uri.scheme == "https"

                if (isExternalUrl) {
                    // Open the URL outside the app
                    ExternalLinks.open(activity, uri, true)
                }
            }

            // Runs whether or not uri was null, so a group-summary tap with no data is still
            // logged.
            intent.extras?.getParcelable<GroupSummaryPayload>("notification_group_summary_payload")?.let { push ->
                val pushJobInfo = push.message
                Analytics.log(GroupSummaryOpenedEvent(
                    pushJobInfo.id,
                    pushJobInfo.data.content,
                    pushJobInfo.data.scope,
                    pushJobInfo.data.template,
                    pushJobInfo.data.category,
                    pushJobInfo.data.attachments?.url
                ))
            }

        }
    }

    val navController: r2.G_2
        get() = lazyNavController.get()

    /**
     * Splits incoming data into mobilinks and plain links. Only a host ending in ".milarex.com"
     * and containing "mobilink" counts as a mobilink; anything else goes straight to
     * handleDeepLink, including null data.
     */
    fun handleIntentData(intent: Intent) {
        val webAppUrl = intent.data
        val mobilink = this.mobilink
        // Null data becomes an empty string only for parsing and tracking; handleDeepLink still
        // receives the original null.
        val url = webAppUrl?.toString() ?: ""
        var mobilinkUrl: nf.K_2? = l2.a_2.f(url).b()
        val host = l3.s_2.o(mobilinkUrl)
        var isValidTarget = false
        // Only mobilink hosts under milarex.com are treated as mobilinks
        if (!host.endsWith(".milarex.com") || !host.contains("mobilink")) {
            mobilinkUrl = null
        }

        if (mobilinkUrl == null) {
            handleDeepLink(intent, this, webAppUrl)
        } else {
            // The target comes from the mobilink's "url" value; when it is absent, isValidTarget
            // stays false and no navigation happens.
            val requestedUrl = mobilinkUrl.e.h("url")
            if (requestedUrl != null) {
                // Target rule: a host of exactly milarex.com, or one ending in .milarex.com that
                // does not contain mobilink, is accepted; a nested mobilink host or any other
                // domain is rejected.
                val targetHost = l3.s_2.o(l2.a_2.f(requestedUrl).b())
                if (!targetHost.endsWith(".milarex.com")) {
                    isValidTarget = targetHost == "milarex.com"
                } else if (!targetHost.contains("mobilink")) {
                    isValidTarget = true
                }
            }
            val newUrl = if (isValidTarget) requestedUrl else null
            val userId = mobilink.userIdProvider.get()
            val tracker = mobilink.tracker
            val validTarget = isValidTarget
            // Tracking is launched for every mobilink, accepted or not, with the original url and
            // a null newUrl when the target was rejected.
            tracker.launch { tracker.track(userId, url, validTarget, newUrl) }
            // Only an accepted target reaches handleDeepLink, so for a rejected one nothing is
            // navigated and the intent's notification extras are not logged either.
            newUrl?.let {
                handleDeepLink(intent, this, Uri.parse(it))
            }
        }
    }

    fun navigateToRoot() {
        // finish() comes first, so the navigation to StartRoute is issued while the activity is
        // already finishing.
        finish()
        val controller = navController
        // The builder's fields are copied into its options object by hand, and the built options
        // are passed along with StartRoute.
        val builder = r2.K_2()
        builder.b = true
        val options: r2.I_2 = builder.a
        options.a = builder.b
        options.b = builder.c
        options.c = builder.d
        options.d = builder.e
        options.e = builder.f
        AppUtils.navigateToDeepLink(
            controller,
            StartRoute,
            options.a(),
            l4.a_2.b()
        )
    }

    /**
     * Carries the super.onCreate call, so onCreate must call this first and must not call
     * super.onCreate itself.
     */
    fun initCore(p0: Bundle?) {
        super.onCreate(p0)
        if (application is b_2) {
            getComponentManager().b().let {
                lifecycleHelper = it
                if (it.g()) {
                    it.r = i()
                }
            }
        }
    }

    fun releaseCore() {
        // Carries the super.onDestroy call and clears the r value that initCore may have set;
        // onDestroy relies on this rather than calling super itself.
        super.onDestroy()
        lifecycleHelper?.r = null
    }

    override fun e(): Any {
        return getComponentManager().e()
    }

    override fun h(): o0_2 {
        return i1.b_2.s(this, super.h())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to inAppUpdate after the default handling; it receives the request and
        // result codes but not the data.
        inAppUpdate.onActivityResult(this, requestCode, resultCode)
    }

    override fun onCreate(p0: Bundle?) {
        // The trace covers the whole method and is stopped only on its last line.
        val trace = Trace.create("MainActivity_onCreate")
        trace.start()
        initCore(p0)
        H4.n_2.t(window, false)
        // Created is dispatched only on a fresh start, not after recreation from saved state,
        // while Resumed in onResume is dispatched on every resume.
        if (p0 == null) {
            viewModel.dispatch(Created)
        }

        val logger = Bh.c_2.a
        logger.h("$this onCreate: Intent: ${intent} Extras: ${intent.extras}")

        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Throws with the resource name when the root layout has no nav_view child, instead of
        // going on with a null view.
        val bottomNavigationView = d3.t_2.j(root, R.id.nav_view) as NonImeInsetPaddingBottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.nav_view)
            )
        val binding = l3.r_2(root as CoordinatorLayout, 11, bottomNavigationView)

        val controller = navController
        bottomNavigationView.setOnItemSelectedListener(rb.I_2(19, controller))
        val reference = WeakReference(bottomNavigationView)
        controller.b(u2.a_2(reference, controller))

        bottomNavigationView.setOnItemSelectedListener(ItemSelectedListener(binding, 13, this))
        bottomNavigationView.setOnItemReselectedListener(ViewCallback(7, this))

        navController.b(DestinationListener(this, binding))

        s().a0(FragmentCallbacks(0, MainCallback(this, 0)), true)
        s().a0(FragmentCallbacks(1, FragmentCallback(6, this)), true)

        // Hide the launch intent while the navigation graph is set
        val previousIntent = intent
        intent = null
        (navController.B.value as r2.H_2).b(R.navigation.mainscreen_navigation).also {
            navController.y(it, null)
        }

        if (p0 == null) {
            // Reuse initial deep link intent on a fresh start
            handleIntentData(previousIntent)
        }

        // The saved intent must be restored because the login check at the end of onCreate logs
        // intent.action and intent.data.
        intent = previousIntent

        val actionListItem: ViewGroup = bottomNavigationView.findViewById(R.id.action_list_menu_item)
        anchoredPopup = AnchoredPopup(actionListItem).apply {
            anchor = PopupAnchor.TOP
            onClick = ActivityAction(this@MainActivity, 25, actionListItem)
        }

        // Each badge layout is inflated for its nav item without being attached, then added by
        // hand; the FrameLayout cast and the ID lookup throw if the layout's shape changes.
        val actionListBadgeLayout = LayoutInflater.from(actionListItem.context)
            .inflate(R.layout.nav_action_list_badge, actionListItem, false)
        actionListItem.addView(actionListBadgeLayout)
        val actionListBadge = d3.t_2.j(actionListBadgeLayout, R.id.nav_action_list_badge) as BadgeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    actionListBadgeLayout.resources.getResourceName(R.id.nav_action_list_badge)
            )
        entryCountBadgeState = H9.H_2(actionListBadgeLayout as FrameLayout, 14, actionListBadge)

        val jobItem: ViewGroup = bottomNavigationView.findViewById(R.id.action_list_item_bottom_nav)
        val jobBadgeLayout = LayoutInflater.from(jobItem.context)
            .inflate(R.layout.nav_action_list_job_badge, jobItem, false)
        jobItem.addView(jobBadgeLayout)
        val jobBadge = d3.t_2.j(jobBadgeLayout, R.id.nav_job_badge) as BadgeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + jobBadgeLayout.resources.getResourceName(R.id.nav_job_badge)
            )
        entryBadgeState = O.s_2(jobBadgeLayout as FrameLayout, 16, jobBadge)

        viewModel.ensureInitialized()
        viewModel.state.f(this, FunctionObserver(7, MainCallback(this, 1)))

        viewModel.ensureInitialized()
        h0_2.e(h0_2.m(viewModel.state, StateSelector(23)))
            .f(this, FunctionObserver(7, BindingCallback(binding, this)))

        viewModel.ensureInitialized()
        val selectedSource = h0_2.e(h0_2.m(viewModel.state, StateSelector(24)))
        val mediator = M_2<Any?>(0)
        mediator.m(selectedSource, SourceObserver(9, ValueSetter(4, mediator)))
        mediator.f(this, FunctionObserver(7, BindingCallback(this, binding)))

        viewModel.ensureInitialized()
        viewModel.events.f(this, FunctionObserver(7, MainCallback(this, 2)))

        r.m(ActivityLifecycleObserver(1, this))

        // Below API 33 (TIRAMISU) nothing is requested; from 33 on, the request is skipped only
        // when POST_NOTIFICATIONS is already granted, and the rationale branch differs from the
        // last branch only in its log line.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            logger.h("Not required to ask a notification permission.")
        } else if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            logger.h("Already has a permission.")
        } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            logger.h("Rationale.")
            val callback = g2.P_2(3)
            r(I7.a_2(7), callback).a("android.permission.POST_NOTIFICATIONS")
        } else {
            logger.h("Has no permission or denied in the past.")
            val callback = g2.P_2(3)
            r(I7.a_2(7), callback).a("android.permission.POST_NOTIFICATIONS")
        }

        val inAppUpdate = this.inAppUpdate
        val updateCallback = UpdateCallback(binding, 18, this)
        val installListener = InstallStateListener(updateCallback)
        val listenerManager = inAppUpdate.appUpdateManager
        // installListener is added while both the update manager's lock and its registry's lock
        // are held, taken in that order; the same instance is then handed to
        // UpdateLifecycleObserver.
        synchronized(listenerManager) {
            val registry = listenerManager.b
            synchronized(registry) {
                registry.a.g("registerListener")
                registry.d.add(installListener)
                registry.a()
            }
        }
        r.m(UpdateLifecycleObserver(this, inAppUpdate, installListener))

        // Request the app update info
        val updateManager = inAppUpdate.appUpdateManager
        val appPackageName = updateManager.c.packageName
        val service = updateManager.a
        val connection = service.a
        val task: l6.p_2
        // With no connection, no request is posted: the task is built directly from F5.j_2(-9),
        // and an error is logged under the PlayCore tag when that tag allows it. Either way, the
        // same UpdateInfoListener is attached on inAppUpdate.executor.
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            val playCoreLogger = W6.j_2.e
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", X6.j_2.h(playCoreLogger.s, "onError(%d)", *args))
            }
            task = l6.j_2.l(F5.j_2(-9))
        } else {
            val args = arrayOf<Any>(appPackageName)
            W6.j_2.e.g("requestUpdateInfo(%s)", *args)
            val source = l6.h_2<Any?>()
            val request = W6.f_2(service, source, appPackageName, source)
            connection.a().post(W6.f_2(connection, source, source, request, 2))
            task = source.a
        }
        task.f(inAppUpdate.executor, UpdateInfoListener(this, updateCallback, inAppUpdate))

        // The login check runs after all setup, so a logged-out user still has the whole screen
        // built before navigateToRoot finishes the activity.
        if (!accountProvider.isLoggedIn()) {
            logger.b("User is not logged in! Intent action: ${intent.action} data: ${intent.data}")
            navigateToRoot()
        }
        trace.stop()
    }

    override fun onDestroy() {
        // releaseCore supplies super.onDestroy; after it, the popup is dismissed and its reference
        // dropped.
        releaseCore()
        anchoredPopup?.dismiss()
        anchoredPopup = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Bh.c_2.a.h("onNewIntent: Intent: ${intent} Extras: ${intent.extras}")
        // The copy gets FLAG_ACTIVITY_CLEAR_TASK before routing; this method does not reassign the
        // activity's intent, so later reads of intent still return the launch intent.
        val intent = Intent(intent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        handleIntentData(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(Resumed)
    }

    fun getComponentManager(): Se.b_2 {
        // Double-checked creation: the unlocked read skips locking once the manager exists, and
        // the second check inside the lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = Se.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }
}
