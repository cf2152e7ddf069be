/*
 * Runs the app's start in Robolectric against a LocalServer that is started before each test and
 * stopped after it, and checks where the start ends and what it leaves behind. Each test may first
 * shape the server's state or the session store, then calls Launcher.launch. It reads the outcome
 * from the returned activity, from the requests and tokens the server recorded, from WorkManager's
 * scheduled work or from the application's event observers. Teardown calls Launcher.settle before
 * server.stop, so the server is stopped only after the Launcher has settled.
 */
package com.milarex.android.visit

import android.widget.Button
import app.auth.SessionStore
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import com.milarex.android.visit.work.TreasureDataPeriodicWorker
import kotlinx.coroutines.runBlocking
import app.callback.AppComponent
import java.time.Duration
import com.google.android.gms.internal.measurement.I1_2
import composite.TaggedLink
import com.milarex.android.visit.onboarding.ui.OnboardingActivity
import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launcher

/** The app's start, from the launcher activity, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Assigned in startServer before every test. Tests read its state for the requests it saw, the
     * tokens it issued and its maintenance flag.
     */
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    @After
    fun stopServer() {
        // Settles the Launcher before the server goes away. Reversing the two calls would stop the
        // server while the Launcher may still have work to settle.
        Launcher.settle()
        server.stop()
    }

    @Test
    fun freshInstallEndsOnTheSignInScreen() {
        // Nothing is stored in the session beforehand, so this is the start a fresh install gets.
        val screen = Launcher.launch()

        // The message is the activity's class name, so a failure shows which screen the start
        // actually reached.
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        val google = screen.findViewById<Button>(R.id.google_button)
        assertEquals("Continue with Google", google.text.toString())
        // The server records each request as "METHOD path", so the start's service-status check
        // shows up as this exact string.
        assertTrue(server.state.requests.contains("GET /api/v1/service_status"))
    }

    @Test
    fun userOfTheOldAppIsMovedToANewTokenAndStaysSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        // Gets the SessionStore from the accountProvider of the application's component. The
        // values written below therefore go into the store that provider hands out.
        val session = ((app as Ue.b_2).e() as AppComponent).accountProvider.get() as SessionStore
        // What the application's start moves out of the old app's store: the legacy token.
        session.encryptedPreference.edit()
            .putString(SessionStore.KEY_AUTHORIZATION_TOKEN, "legacy-token-1001")
            .putLong("userId", 1001L)
            .putString(SessionStore.KEY_AUTHENTICATION_TYPE, "google")
            .commit()

        // Launched only after the commit, so the start finds the legacy token, user id and
        // authentication type already stored.
        val screen = Launcher.launch()

        assertTrue(screen.javaClass.name, screen is MainActivity)
        // The token the session holds after the start must be one the server maps to user 1001.
        // The server's tokens map from token to user id.
        val token = session.loadAccessToken()!!.token
        assertEquals(1001L, server.state.tokens[token])
        assertEquals(1001L, session.getUserId())
    }

    @Test
    fun serverInMaintenanceEndsOnTheMaintenanceScreen() {
        // Both the flag and the message are set before launching, so the start's service-status
        // request already sees maintenance.
        server.state.maintenance = true
        server.state.maintenanceMessage = "Back at 10:00"

        val screen = Launcher.launch()

        assertTrue(screen.javaClass.name, screen is ServiceMaintenanceActivity)
        // Launcher.describe(screen) is also the failure message, so a miss prints what the
        // maintenance screen showed.
        assertTrue(Launcher.describe(screen), Launcher.describe(screen).contains("Back at 10:00"))
    }

    @Test
    fun theDailyUploadRunsThroughTheAppsWorkerFactory() {
        Launcher.launch()
        val context = RuntimeEnvironment.getApplication()
        // The factory comes from the WorkManager configuration that is in place after the launch.
        // The launch on the line above is needed first.
        val factory = (WorkManager.getInstance(context) as WorkManagerImpl).configuration.workerFactory

        // Building the worker through that factory checks that the app's factory can construct
        // TreasureDataPeriodicWorker at all.
        val worker = TestListenableWorkerBuilder<TreasureDataPeriodicWorker>(context).setWorkerFactory(factory).build()

        // doWork runs inside runBlocking, and the worker must report success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }

    @Test
    fun theStartObservesProjectAndPostEventsAndKeepsTheLatestOfEach() {
        Launcher.launch()
        val application = RuntimeEnvironment.getApplication() as VisitApplication

        val projects = application.projectEventObserver
        val posts = application.postEventObserver
        // tryEmit on a shared flow that has no collector can drop the value. The test therefore
        // waits until both observers are subscribed before emitting.
        Launcher.waitFor { projects.events.subscriptionCount.value > 0 && posts.events.subscriptionCount.value > 0 }
        projects.events.tryEmit(TaggedLink.ProjectEvent("p1", "bookmarked"))
        posts.events.tryEmit(I1_2.PostEvent("post1", "liked"))
        // This is a second event for the same key "post1". Only the latest one, "unliked", should
        // be held.
        posts.events.tryEmit(I1_2.PostEvent("post1", "unliked"))
        // Waits for both flows to be processed. It waits for the post's held change to be the
        // later "unliked", not merely present.
        Launcher.waitFor { projects.held.isNotEmpty() && posts.held["post1"]?.change == "unliked" }

        assertEquals("bookmarked", projects.held["p1"]?.change)
        assertEquals("unliked", posts.held["post1"]?.change)
    }

    @Test
    fun theStartSchedulesTheDailyAnalyticsUpload() {
        Launcher.launch()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork("TreasureDataPeriodicWorker").get().single()

        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The repeat interval must be exactly 24 hours: 86,400,000 ms.
        assertEquals(Duration.ofHours(24).toMillis(), work.periodicityInfo!!.repeatIntervalMillis)
        // The initial delay must be at least 1 ms and at most 49 hours (176,400,000 ms).
        assertTrue(work.initialDelayMillis in 1..Duration.ofHours(49).toMillis())
    }
}
