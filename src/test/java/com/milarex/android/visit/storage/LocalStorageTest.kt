/*
 * Checks three kinds of local storage, each obtained from the app's component. Rows written
 * through the DAO-based database's DAOs must come back through the app's paged membership query. A
 * poll inserted into the SqlDelight database must come back through its generated query and notify
 * a listener. A saved sign-in must still be readable after a second component is built over the
 * same application.
 */
package com.milarex.android.visit.storage

import androidx.paging.PagingSource
import app.analytics.events.DiscoverPoll
import app.analytics.events.DiscoverPollId
import app.analytics.events.DiscoverPollOption
import app.analytics.events.DiscoverPollOptionId
import app.auth.AuthRequest
import app.auth.LoginMethod
import app.auth.SessionStore
import app.callback.AppComponent
import app.cash.sqldelight.Query
import app.db.AppDatabase
import app.data.MembershipSectionMemberRow
import app.data.MembershipSectionQueries
import app.membership.MembershipSectionQuery
import com.milarex.android.visit.data.database.VisitDatabase
import dao.MembershipSectionEntity
import dao.MembershipSectionMemberEntity
import dao.ProfileEntity
import dao.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import appmodule.ApplicationModule
import context.ContextModule
import core.CoreModule
import events.EventBusModule
import feature.FeatureModule
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.SettingsModule
import shared.SharedAccess
import shared.SharedSettings
import tracking.TrackingModule

/** The app's local storage as its component provides it. */
@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    /**
     * A getter, so it resolves the component of the current test's application.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent

    @Test
    fun membershipSectionsWrittenByTheDaosComeBackThroughTheAppsPagedQuery() = runBlocking(Dispatchers.IO) {
        val database = component.visitDatabaseProvider.get() as VisitDatabase
        val sections = database.sectionId()
        // Sections 1 and 2 belong to group 7 and section 3 to group 8, so section 3 and its member
        // stay out of the page for 7.
        sections.insertSections(
            listOf(
                MembershipSectionEntity(1, 7, "Engineering", null, 2),
                MembershipSectionEntity(2, 7, "Design", null, 1),
                MembershipSectionEntity(3, 8, "Sales", null, 0),
            )
        )
        database.userDao().insert(listOf(UserEntity(1001, "Aki", "Engineer", null, null), UserEntity(1002, "Ren", null, null, null)))
        // Only user 1001 gets a profile; user 1002 still appears in the page, so a member without
        // a profile is kept.
        database.profileDao().insert(listOf(ProfileEntity(1001, null, 55, "https://www.service.example/posts/55")))
        sections.insertMembers(
            listOf(MembershipSectionMemberEntity(1, 1001, 0), MembershipSectionMemberEntity(2, 1002, 0), MembershipSectionMemberEntity(3, 1001, 0))
        )

        // The query is built for group 7; invoke returns the paging source the app would page
        // through.
        val source = MembershipSectionQuery(MembershipSectionQueries(sections), 7).invoke() as PagingSource<Int, MembershipSectionMemberRow>
        // A refresh with no key loads the first page, and a load size of 10 covers both rows.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf("Design" to "Ren", "Engineering" to "Aki"), page.data.map { it.section.name to it.member.name })
        // The second row is the Engineering section's member, user 1001, whose profile carries
        // cover post 55.
        assertEquals(55L, page.data[1].coverPostId)
    }

    @Test
    fun pollInsertedIntoTheSqlDelightDatabaseComesBackThroughItsGeneratedQuery() {
        val queries = (component.appDatabaseProvider.get() as AppDatabase).discoverPollQueries
        val selectAll = queries.selectAll()
        var changes = 0
        // The listener counts how many times the query reports changed results.
        selectAll.addListener(object : Query.Listener {
            override fun queryResultsChanged() { changes++ }
        })
        val poll = DiscoverPoll(
            DiscoverPollId(3), "Remote or office?", true, DiscoverPollOptionId(31),
            DiscoverPollOption(DiscoverPollOptionId(31), "Remote", 12), DiscoverPollOption(DiscoverPollOptionId(32), "Office", 5),
        )

        // Inserting inside a transaction; the assertion below expects a single notification for
        // it.
        queries.transaction { queries.insert(poll) }

        assertEquals(listOf(poll), selectAll.executeAsList())
        assertEquals(1, changes)
    }

    @Test
    fun signedInTokenIsReadBackAfterTheComponentRestarts() {
        val session = component.accountProvider.get() as SessionStore
        session.saveAuthentication(AuthRequest("token-1001"), LoginMethod.EMAIL)
        session.saveUserId(1001L)

        // A second component reads the session back from the application's storage instead of
        // reusing the first session's memory.
        val restarted = restartedComponent().accountProvider.get() as SessionStore

        // A different instance proves the values below come from what was saved, not from a shared
        // object.
        assertNotSame(session, restarted)
        assertEquals("token-1001", restarted.loadAccessToken()?.token)
        assertEquals(1001L, restarted.getUserId())
        assertTrue(restarted.isLoggedIn())
    }

    /** A new component over the same application, as after the process restarts. */
    private fun restartedComponent() = AppComponent(
        ApplicationModule(), CoreModule(), SettingsModule(), ContextModule(RuntimeEnvironment.getApplication()),
        FeatureModule(), EventBusModule(), TrackingModule(), FeatureModule(), EventBusModule(), ApplicationModule(),
        SharedSettings(), SharedSettings(), SharedAccess(), NetworkModule(), ApplicationModule(), SharedAccess(),
        FeatureModule(),
    )
}
