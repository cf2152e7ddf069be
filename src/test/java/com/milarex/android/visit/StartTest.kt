package com.milarex.android.visit

import android.widget.Button
import com.milarex.android.visit.onboarding.ui.OnboardingActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Launcher

/** The app's start, from the launcher activity, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun freshInstallEndsOnTheSignInScreen() {
        val screen = Launcher.launch()

        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        val google = screen.findViewById<Button>(R.id.google_button)
        assertEquals("Continue with Google", google.text.toString())
        assertTrue(server.state.requests.contains("GET /api/v1/service_status"))
    }

    @Test
    fun serverInMaintenanceEndsOnTheMaintenanceScreen() {
        server.state.maintenance = true
        server.state.maintenanceMessage = "Back at 10:00"

        val screen = Launcher.launch()

        assertTrue(screen.javaClass.name, screen is ServiceMaintenanceActivity)
        assertTrue(Launcher.describe(screen), Launcher.describe(screen).contains("Back at 10:00"))
    }
}
