/*
 * Runs the component's Retrofit services under Robolectric against a LocalServer started and
 * stopped around each test. It checks a signed-in bookmark round trip and the 404 that the e-mail
 * check returns for an unknown address.
 */
package com.milarex.android.visit

import accounts.AccountsApi
import api.VisitApi
import app.auth.AuthRequest
import app.auth.SessionStore
import app.callback.AppComponent
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The app's Retrofit services, as the component builds them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RestApiTest {
    private lateinit var server: LocalServer
    private val component get() = (RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signedInUserBookmarksAProjectAndSeesItBookmarked() {
        val session = component.accountProvider.get() as SessionStore
        // The token for account 1001 is stored before the API is taken, and first throws if the
        // server has no such account.
        session.saveAccessToken(AuthRequest(server.state.issueToken(server.state.accounts.first { it.userId == 1001L })))
        val api = component.visitApiProvider.get() as VisitApi

        // The project must start unbookmarked, so the later true can only come from the bookmark
        // call.
        assertFalse(api.getProject(9001, setOf("id"), emptySet()).blockingGet().bookmarked)
        api.bookmarkProject(9001).blockingAwait()

        val project = api.getProject(9001, setOf("id"), emptySet()).blockingGet()
        assertEquals("Build our Android app", project.title)
        assertTrue(project.bookmarked)
    }

    @Test
    fun checkEmailFailsWith404ForAnUnknownAccount() {
        val api = component.binding29Provider.get() as AccountsApi

        // A known address completes without error; an unknown one surfaces as Retrofit's
        // HttpException carrying the 404 code.
        api.checkEmail("aiko@example.com").blockingAwait()
        val error = assertThrows(HttpException::class.java) { api.checkEmail("nobody@example.com").blockingAwait() }
        assertEquals(404, error.code())
    }
}
