/*
 * Runs the component's GraphQL client under Robolectric against a LocalServer that is started
 * before each test and stopped after it. One test signs in through the session store and checks
 * the viewer's fields and its normalized cache records. The other queries without a token and
 * expects the server's GraphQL error to surface as an exception.
 */
package com.milarex.android.visit

import app.auth.AuthRequest
import app.auth.SessionStore
import app.callback.AppComponent
import app.graphql.models.ViewerQuery
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.exception.ApolloGraphQLException
import graphql.GraphqlClient
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SharedModule

/** The app's GraphQL client, as the component builds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class GraphqlTest {
    private lateinit var server: LocalServer
    private lateinit var component: AppComponent

    @Before
    fun startServer() {
        server = LocalServer.start()
        component = (RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent
    }

    @After
    fun stopServer() = server.stop()

    /**
     * A getter rather than a field, so the client is looked up only inside a test, after the
     * server has started and the component is set.
     */
    private val client: GraphqlClient
        get() = (component.visitSharedModuleProvider.get() as SharedModule).graph.service.graphqlClient

    @Test
    fun viewerIsTheSignedInUserAndIsCachedUnderItsKeyFields() {
        // first throws if the server's state has no account with user id 1002.
        val token = server.state.issueToken(server.state.accounts.first { it.userId == 1002L })
        (component.accountProvider.get() as SessionStore).saveAccessToken(AuthRequest(token))

        val viewer = runBlocking { client.query(ViewerQuery()) }.viewer

        assertEquals("1002", viewer.id)
        assertEquals(server.state.profiles.getValue(1002L).avatarUrl, viewer.profile.avatar.url)
        // The viewer must be stored as separate records keyed as Type:id, here User:1002 and
        // Profile:1002.
        client.apolloClient.apolloStore.accessCache { cache ->
            assertNotNull(cache.loadRecord("User:1002", CacheHeaders.NONE))
            assertNotNull(cache.loadRecord("Profile:1002", CacheHeaders.NONE))
        }
    }

    @Test
    fun viewerWithoutSignInFailsWithTheServersError() {
        val error = assertThrows(ApolloGraphQLException::class.java) { runBlocking { client.query(ViewerQuery()) } }

        assertEquals("Not signed in", error.error.message)
    }
}
