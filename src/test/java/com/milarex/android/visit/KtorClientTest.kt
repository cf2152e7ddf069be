/*
 * Runs the component's Ktor clients under Robolectric against a LocalServer restarted around each
 * test. A log event reaches the server's log store, and one without a name is rejected. An expired
 * access token is either refreshed and the call retried, or, on the session client, the session
 * ends.
 */
package com.milarex.android.visit

import app.auth.AuthRequest
import app.auth.SessionStore
import app.callback.AppComponent
import app.session.ComponentWrapper
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Ktor clients, as the component builds them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class KtorClientTest {
    private lateinit var server: LocalServer
    /**
     * Getters, so each access resolves the component and the session store afresh.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent
    private val session get() = component.accountProvider.get() as SessionStore

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Issues a token for account 1001, marks it expired on the server and stores it as the
     * session's access token, then returns it so a test can tell whether it was replaced.
     */
    private fun signInWithExpiredToken(): String {
        val token = server.state.issueToken(server.state.accounts.first { it.userId == 1001L })
        server.state.expiredTokens.add(token)
        session.saveAccessToken(AuthRequest(token))
        return token
    }

    @Test
    fun logEventIsPosted() = runBlocking {
        val sender = component.logSenderProvider.get() as ComponentWrapper
        sender.sendApplicationLogEvent(De.e_2("app_foreground", "MainActivity", 1001L))
        // last throws if nothing was logged, so the send must have reached the server before this
        // line.
        val entry = server.state.logs.last()
        assertEquals("app_foreground", entry.getString("event"))
        assertEquals(1001L, entry.getLong("user_id"))
    }

    @Test
    fun logEventWithoutNameIsRejectedWith422() {
        val sender = component.logSenderProvider.get() as ComponentWrapper
        val error = assertThrows(De.c_2::class.java) { runBlocking { sender.sendApplicationLogEvent(De.e_2("")) } }
        assertEquals(422, error.status.value)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val expired = signInWithExpiredToken()
        val client = component.apiHttpClientProvider.get() as HttpClient

        client.post("api/v1/projects/9001/bookmark")

        // A changed stored token shows that the refresh happened; the follow-up GET confirms that
        // the retried bookmark took effect.
        assertNotEquals(expired, session.loadAccessToken()!!.token)
        assertTrue(JSONObject(client.get("api/v1/projects/9001").bodyAsText()).getBoolean("bookmarked"))
    }

    @Test
    fun sessionEndsWhenTheTokenCantBeRefreshed() {
        signInWithExpiredToken()
        val client = component.sessionHttpClientProvider.get() as HttpClient

        val error = assertThrows(ClientRequestException::class.java) { runBlocking { client.post("api/v1/projects/9001/bookmark") } }

        assertEquals(401, error.response.status.value)
        // After the failed refresh the session store must hold no token, which shows the session
        // has ended.
        assertNull(session.loadAccessToken())
    }
}
