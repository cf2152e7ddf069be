/*
 * Robolectric tests drive the signed-in main activity against a local server that is started and
 * given a signed-in session before each test, then stopped after Launcher.settle. Each test opens
 * the screen in one of three ways: plainly, through a view intent built by link, or through
 * Robolectric's activity controller. It then checks views, the navigation destination, toasts,
 * notifications, permission requests, outgoing intents and the analytics entries the server
 * recorded. Analytics checks go through logged, which polls the server's shared log list under its
 * lock until enough entries of one event have arrived.
 */
package com.milarex.android.visit.main

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import app.auth.SessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milarex.android.visit.R
import com.milarex.android.visit.notification.data.PushMessageModel
import com.milarex.android.visit.onboarding.ui.OnboardingActivity
import com.milarex.android.visit.ui.BadgeView
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import mainscreen.MainState
import notifications.GroupSummaryPayload
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Launcher

/** The main screen of a signed-in user: tabs, badges, links, push payloads, permission, update, sign-out. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Started fresh in each test's setup; tests read its state, such as logs and requests, to see
     * what the app sent.
     */
    private lateinit var server: LocalServer
    /**
     * Returned by the sign-in in setup; the sign-out test clears its access token while a screen
     * is up.
     */
    private lateinit var session: SessionStore
    /**
     * A getter, so each use returns the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Robolectric keeps static state across tests while each test's application adds its
        // trackers again: keep one of each, as in a real process.
        val trackers = pending.PendingJobs.jobs.distinct()
        // distinct keeps the first of equal entries, so three copies of one tracker and one of
        // another become two entries, written back into the same list object.
        pending.PendingJobs.jobs.clear()
        pending.PendingJobs.jobs.addAll(trackers)
        // The server must run first, because the sign-in is given the server.
        server = LocalServer.start()
        session = Launcher.signIn(server)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /**
     * Builds a VIEW intent for the uri and lets the caller add extras through the receiver lambda.
     * It returns the activity Launcher.launch ends on, which need not be the main screen.
     */
    private fun link(uri: String, extras: Intent.() -> Unit = {}): Activity =
        Launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply(extras))

    /** The log entries of one analytics event the app posted, waiting for them to arrive. */
    private fun logged(event: String, count: Int = 1): List<JSONObject> {
        // The filter runs under the log list's own lock, since the server may append entries while
        // the test reads.
        fun found() = synchronized(server.state.logs) { server.state.logs.filter { it.optString("event") == event } }
        // Waits until at least count matching entries exist, then filters again. With count 2 and
        // three matches, all three are returned, so callers that expect exactly one use single()
        // or size.
        Launcher.waitFor { found().size >= count }
        return found()
    }

    @Test
    fun signedInStartShowsTheHomeTabAndSelectingATabIsReported() {
        val screen = Launcher.launch() as MainActivity

        val navigation = screen.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, navigation.visibility)
        assertEquals(R.id.nav_home, screen.navController.controller.currentDestination?.id)
        // The jobs tab opens the search screen, and the selection is reported.
        navigation.selectedItemId = R.id.action_list_item_bottom_nav
        // Selecting the tab does not change the destination at once, so the test waits for the new
        // destination before asserting.
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.action_list_item_bottom_nav }
        assertEquals(R.id.action_list_item_bottom_nav, screen.navController.controller.currentDestination?.id)
        assertEquals(R.id.action_list_item_bottom_nav, navigation.selectedItemId)
        // Exactly one entry is expected, so showing the home tab at start must not log a selection
        // of its own.
        assertEquals(1, logged("tab_selected_event").size)
    }

    @Test
    fun badgesShowTheCountsOfTheState() {
        val screen = Launcher.launch() as MainActivity
        val count = screen.findViewById<BadgeView>(R.id.nav_action_list_badge)
        val job = screen.findViewById<BadgeView>(R.id.nav_job_badge)
        // Under the state the screen starts with, the count badge is hidden.
        assertEquals(View.GONE, count.visibility)

        // Setting the view model's state directly skips the server; idling the main looper
        // delivers the value to the observers before the badges are read.
        screen.viewModel.state.value = MainState(actionListCount = 120, hasNewJob = true)
        shadowOf(Looper.getMainLooper()).idle()
        // A count of 120 is more than the badge spells out, so it reads 99+.
        assertEquals("99+", count.text.toString())
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals(View.VISIBLE, job.visibility)

        // A zero count and no new job hide both badges again, which checks hiding after they were
        // shown, not only the initial state.
        screen.viewModel.state.value = MainState(actionListCount = 0, hasNewJob = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, count.visibility)
        assertEquals(View.GONE, job.visibility)
    }

    @Test
    fun aLinkOfTheOldSchemeIsRoutedByNavigation() {
        val screen = link("milarex-visit://start")

        // A link of the old scheme lands on onboarding, not the main screen; the log detail
        // records the url and that navigation handled it.
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        val opened = logged("deep_link_opened_event").single().getString("detail")
        assertTrue(opened, opened.contains("url=milarex-visit://start") && opened.contains("handledByNavigation=true"))
    }

    @Test
    fun anUnroutedHttpsLinkGoesToTheBrowserAndAClickLinkIsTracked() {
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.milarex.com/click/42"))
        // Registers a browser activity whose filter accepts https VIEW intents in the default
        // category, so the package manager can resolve the link outside the app.
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("org.browser", "org.browser.Browse"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName("org.browser", "org.browser.Browse"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT) },
        )

        val screen = Launcher.launch(browser)

        // The app stays on its main screen, and the single intent in Launcher.outside is the one
        // addressed to the browser package.
        assertTrue(screen is MainActivity)
        val opened = Launcher.outside.single()
        assertEquals("org.browser", opened.component?.packageName)
        assertEquals("https://www.milarex.com/click/42", opened.dataString)
        // The click link is also requested from the local server, which is how its tracking is
        // checked; the wait lets that request arrive first.
        Launcher.waitFor { "GET /click/42" in server.state.requests }
        assertTrue(server.state.requests.toString(), "GET /click/42" in server.state.requests)
    }

    @Test
    fun theWeb2AppLinkShowsItsToastUnlessTheActionSucceeded() {
        link("https://www.milarex.com/web2app")
        // Without a success parameter, the web2app toast is shown.
        assertEquals(app.getString(R.string.external_app_web2app_toast_message), ShadowToast.getTextOfLatestToast())

        // Reset, so the next assertion sees only what the second link does.
        ShadowToast.reset()
        link("https://www.milarex.com/web2app?success=true")
        // With success=true no toast appears at all.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aMobilinkOpensOnlyAValidTargetAndEveryVisitIsTracked() {
        // The target goes url-encoded in the url query parameter of the link.
        val valid = link("https://go.mobilink.milarex.com/?url=" + Uri.encode("milarexvisit://start"))
        assertTrue(valid is MainActivity)
        link("https://go.mobilink.milarex.com/?url=" + Uri.encode("https://evil.example.com/start"))

        // The first two visits are both logged with isValidTarget=false and a null target, and
        // neither of them opens a deep link.
        val visits = logged("mobilink_visited_event", 2).map { it.getString("detail") }
        assertTrue(visits.toString(), visits.all { it.contains("isValidTarget=false") && it.contains("targetUrl=null") })
        assertTrue(logged("deep_link_opened_event").isEmpty())

        // This target is accepted: the third visit is logged as valid with the signed-in user's id
        // 1001, and one deep link event mentioning web2app follows.
        val project = link("https://go.mobilink.milarex.com/?url=" + Uri.encode("https://www.milarex.com/web2app?success=true"))
        assertTrue(project is MainActivity)
        val tracked = logged("mobilink_visited_event", 3).last().getString("detail")
        assertTrue(tracked, tracked.contains("isValidTarget=true") && tracked.contains("userId=1001"))
        assertTrue(logged("deep_link_opened_event").single().getString("detail").contains("web2app"))
    }

    @Test
    fun anOpenedPushIsLoggedAndItsNotificationCancelled() {
        // The delivery id in the data is what the app cancels by: the notification posted under
        // its String.hashCode must be gone afterwards.
        val push = PushMessageModel("p-1", PushMessageModel.Data("New job", "jobs", "t1", "match", null, "delivery-7"))
        val notifications = app.getSystemService(NotificationManager::class.java)
        notifications.notify("delivery-7".hashCode(), Notification.Builder(app, "default").build())
        // A notification under an unrelated id must survive, so exactly one remains after the
        // launch.
        notifications.notify(99, Notification.Builder(app, "default").build())

        // Both the push payload and its group summary ride as extras on a single link launch, and
        // each is logged once.
        link("https://www.milarex.com/web2app?success=true") {
            putExtra("notification_payload", push)
            putExtra("notification_group_summary_payload", GroupSummaryPayload(push))
        }

        assertTrue(logged("push_opened_event").single().getString("detail").contains("pushId=p-1"))
        assertEquals(1, logged("group_summary_opened_event").size)
        // The deep link event of this launch has the word push in its detail.
        assertTrue(logged("deep_link_opened_event").single().getString("detail").contains("push"))
        assertNull(shadowOf(notifications).getNotification("delivery-7".hashCode()))
        assertEquals(1, shadowOf(notifications).size())
    }

    @Test
    fun theNotificationPermissionIsAskedOnlyWhenNotGranted() {
        val screen = Launcher.launch() as MainActivity
        // A first launch without the permission requests POST_NOTIFICATIONS.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(screen).lastRequestedPermission.requestedPermissions)

        // Once the permission is granted, a second launch requests nothing, so
        // lastRequestedPermission stays null.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val again = Launcher.launch() as MainActivity
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun theInstallListenerIsHeldWhileTheScreenLivesWithNoPlayService() {
        // setup runs create, start and resume before the count is read.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        val registry = controller.get().inAppUpdate.appUpdateManager.b
        assertEquals(1, registry.d.size)

        // After pause, stop and destroy the same count must drop from one to zero.
        controller.pause().stop().destroy()
        assertEquals(0, registry.d.size)
    }

    @Test
    fun aUserWhoSignedOutIsSentToTheStartRoute() {
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        // Clearing the token while the screen is up stands for signing out; the screen learns of
        // it only on its next resume.
        session.saveAccessToken(null)

        // Pausing then resuming triggers the check, and idling runs the work it posts.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The main screen finishes, the next started activity is onboarding, and the session
        // reports no login.
        assertTrue(controller.get().isFinishing)
        val next = Launcher.started()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertFalse(session.isLoggedIn())
    }
}
