/*
 * Robolectric tests that open a post in a full MainActivity against a fresh LocalServer, then
 * check both what the screen shows and what the server records. Each test first seeds a bookmark
 * and signs in. It then reaches the post through openPost, which goes from the bookmarked
 * project's list to the cover post. Tests that change the server (failing routes, post fields,
 * extra accounts) do so before openPost, so the screen loads the changed data. Assertions read
 * views through postRow, shows and Launcher.describe, and read server.state, which the app changes
 * only through its requests.
 */
package com.milarex.android.visit.post

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.post.model.PostItemBlockUnstyledView
import spans.LinkSpan
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.project.listRow
import com.milarex.android.visit.project.openProject
import com.milarex.android.visit.project.projectRow
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import localserver.ServerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Launcher

/** A post's screen, opened from the cover post of a project's team member. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    private lateinit var server: LocalServer

    /**
     * Looks the post up again on every read. first returns the list's own JSONObject, so put calls
     * on it change the post the server will send, and it throws if no post has id 7001.
     */
    private val post get() = server.state.posts.first { it.getLong("id") == 7001L }

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        // Seeds account 1001's bookmarks with project 9002 before any screen launches, since
        // openPost starts from a bookmarked project.
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /** Opens the bookmarked project and taps its team member's cover post. */
    private fun openPost(): MainActivity {
        val screen = openProject()
        // The returned row is discarded; the lookup runs first so the title row has been reached
        // before clickText searches the whole window for that text.
        projectRow<TextView>(screen) { it.text.toString() == "How we review schema changes" }
        clickText(screen.window.decorView, "How we review schema changes")
        return screen
    }

    /**
     * Reified T lets callers pick the row's view type, and the search is limited to
     * R.id.postRecyclerView. The default matcher accepts any view of type T.
     */
    private inline fun <reified T : View> postRow(screen: MainActivity, noinline matches: (T) -> Boolean = { true }) =
        listRow(screen, R.id.postRecyclerView, matches)

    @Test
    fun aCoverPostOpensWithItsTitleWriterCompanyAndBody() {
        val screen = openPost()

        assertEquals(R.id.post_fragment, screen.navController.controller.currentDestination?.id)
        for (text in listOf("How we review schema changes", "Ben Walker", "Milarex Labs · 11/02/2026", "• Write the migration")) {
            assertTrue(text, shows(screen, text))
        }
        // The body row's text must be a Spanned; otherwise the cast throws a ClassCastException
        // instead of failing an assertion.
        val body = postRow<PostItemBlockUnstyledView>(screen).text as Spanned
        assertEquals("Every change gets two reviews before it ships. Read the guide", body.toString())
        // Only bold StyleSpans are considered, and single fails on none or on two. Worked example:
        // "two reviews" starts after "Every change gets ", so the span must run from 18 to 29.
        val bold = body.getSpans(0, body.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("two reviews", body.subSequence(body.getSpanStart(bold), body.getSpanEnd(bold)).toString())
        // Exactly one LinkSpan may exist in the whole body, and its range must cover only the link
        // text.
        val link = body.getSpans(0, body.length, LinkSpan::class.java).single()
        assertEquals("Read the guide", body.subSequence(body.getSpanStart(link), body.getSpanEnd(link)).toString())
    }

    @Test
    fun likingThePostSavesItOnTheServerAndUnlikingTakesItBack() {
        val screen = openPost()
        val like = screen.findViewById<MaterialButton>(R.id.recommendedCompanies)
        shows(screen, "Ben Walker")

        // The button is checkable, so a click checks it at once; the store's state follows the server's answer.
        like.performClick()
        // The wait needs all three conditions: the server has stored the like, and the button is
        // enabled and checked again. orEmpty covers the time before the account has any entry.
        Launcher.waitFor { server.state.postLikes[1001L].orEmpty().isNotEmpty() && like.isEnabled && like.isChecked }
        assertEquals(setOf(7001L), server.state.postLikes[1001L])
        assertTrue(like.isChecked)

        like.performClick()
        // The second click unchecks the button, and the wait ends only once the server has dropped
        // the like and the button is bound again.
        Launcher.waitFor { server.state.postLikes[1001L].orEmpty().isEmpty() && like.isEnabled && !like.isChecked }
        // The account's entry is expected to remain as an empty set; if the key were removed, the
        // lookup would give null and this would fail.
        assertEquals(emptySet<Long>(), server.state.postLikes[1001L])
        assertFalse(like.isChecked)
    }

    @Test
    fun aLikeTheServerRefusesShowsAnErrorAndLeavesThePostUnliked() {
        // The like route is marked as failing before the screen opens, so the first click already
        // gets a refusal.
        server.state.failing.add("POST /api/v1/posts/7001/like")
        val screen = openPost()
        val like = screen.findViewById<MaterialButton>(R.id.recommendedCompanies)
        shows(screen, "Ben Walker")

        like.performClick()

        assertTrue(shows(screen, "Something went wrong. Please try again."))
        // The error can show before the button is bound from the state the refusal left.
        Launcher.waitFor { like.isEnabled }
        // The click checked the button at once, so false here shows that the state left by the
        // refusal was bound back onto it.
        assertFalse(like.isChecked)
        assertTrue(like.isEnabled)
    }

    @Test
    fun aPostTheServerFailsToSendShowsAnError() {
        // Only the post's own fetch fails; the project screen that leads to it still loads.
        server.state.failing.add("GET /api/v1/posts/7001")
        val screen = openPost()

        assertTrue(shows(screen, "Something went wrong. Please try again."))
        // describe dumps the screen's text, so the absence of the body's opening words shows that
        // no body was bound.
        assertFalse(Launcher.describe(screen).contains("Every change gets"))
    }

    @Test
    fun aTaggedUsersIntroductionExpandsInPlace() {
        val screen = openPost()
        // Only a visible "Read more" is matched, so a hidden view with the same text is never
        // picked.
        val readMore = postRow<TextView>(screen) { it.text.toString() == "Read more" && it.visibility == View.VISIBLE }
        val introduction = postRow<TextView>(screen) { it.text.toString() == "I build mobile apps in Tokyo." }
        // Collapsed, the introduction is limited to 2 lines; expanded, it is Int.MAX_VALUE,
        // meaning no limit.
        assertEquals(2, introduction.maxLines)

        readMore.performClick()

        Launcher.waitFor { introduction.maxLines == Int.MAX_VALUE }
        assertEquals(Int.MAX_VALUE, introduction.maxLines)
        assertEquals(View.GONE, readMore.visibility)
    }

    @Test
    fun theHiddenTaggedUsersShowWhenAskedFor() {
        // Adds six accounts, ids 2001 to 2006, whose names show as "Member <id>", so that every
        // tagged id resolves to a person.
        for (id in 2001L..2006L) server.state.accounts.add(ServerState.Account(id, "member$id@example.com", "password", null, "Member", "$id", "jp"))
        // Seven tagged ids in this order: 1001 first, then 2001 to 2006.
        post.put("taggedUserIds", JSONArray(listOf(1001L) + (2001L..2006L)))
        val screen = openPost()
        // The writer and the first tagged user are shown; of the other six, five avatars and a count.
        val hidden = postRow<TextView>(screen) { it.id == R.id.tagged_user_hidden_count && it.visibility == View.VISIBLE }
        // Six users follow the first: five get avatars and one is left hidden, giving "+1".
        assertEquals("+1", hidden.text.toString())
        assertFalse(Launcher.describe(screen).contains("\"Member 2001\""))

        hidden.performClick()

        // After the count is tapped, the last tagged user, the one that was hidden, appears as a
        // row's text.
        assertEquals("Member 2006", postRow<TextView>(screen) { it.text.toString() == "Member 2006" }.text.toString())
    }

    @Test
    fun theProjectThePostLeadsToOpensFromTheCompanysPositions() {
        val screen = openPost()

        // The project is reached through a button labelled with its title, and idle lets the
        // navigation run before the destination is read.
        postRow<Button>(screen) { it.text.toString() == "Build our Android app" }.performClick()
        idle()

        assertEquals(R.id.project_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(shows(screen, "Build our Android app"))
    }

    @Test
    fun aRelatedPostOpensOnItsOwnScreen() {
        val screen = openPost()
        // Waits for the related post's row before clickText looks for it.
        postRow<TextView>(screen) { it.text.toString() == "Moving to Kotlin" }

        clickText(screen.window.decorView, "Moving to Kotlin")

        assertTrue(shows(screen, "We moved the app one screen at a time."))
        // The related post's id travels as the string argument "postId", not as a number.
        assertEquals("7002", screen.navController.controller.currentBackStackEntry!!.arguments!!.getString("postId"))
    }

    @Test
    fun theApplyButtonOpensTheApplicationForThePostsProject() {
        val screen = openPost()
        // The view with id R.id.bookmark acts as the apply button. It becomes visible only after
        // the post has loaded, hence the wait.
        val apply = screen.findViewById<View>(R.id.bookmark)
        shows(screen, "Ben Walker")
        Launcher.waitFor { apply.visibility == View.VISIBLE }

        apply.performClick()
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.project_apply_dialog }

        val entry = screen.navController.controller.currentBackStackEntry!!
        assertEquals(R.id.project_apply_dialog, entry.destination.id)
        // The apply dialog gets the project as a Long under "projectId" and the post as the string
        // "7001" under "post_id".
        assertEquals(9001L, entry.arguments!!.getLong("projectId"))
        assertEquals("7001", entry.arguments!!.getString("post_id"))
    }

    @Test
    fun aJaldavanBodyShowsItsHeadingsLinksAndEmbeds() {
        // Swaps the post's body for one in the jaldavan block format. Each entityRanges key points
        // into entityMap. In "See the guide", offset 8 with length 5 picks out "guide". Each
        // atomic block carries its embed on a one-character range over its single space.
        post.put("contentFormat", "jaldavan").put("content", JSONObject("""
            {"blocks": [
              {"key": "a", "text": "Why two reviews", "type": "header-one"},
              {"key": "b", "text": "See the guide", "type": "unstyled", "entityRanges": [{"key": 0, "offset": 8, "length": 5}]},
              {"key": "c", "text": " ", "type": "atomic", "entityRanges": [{"key": 1, "offset": 0, "length": 1}]},
              {"key": "d", "text": " ", "type": "atomic", "entityRanges": [{"key": 2, "offset": 0, "length": 1}]}],
             "entityMap": {
              "0": {"type": "LINK", "data": {"url": "https://www.service.example/guide"}},
              "1": {"type": "EMBED_OTHER", "data": {"url": "https://www.service.example/talk", "title": "Our review talk", "description": null}},
              "2": {"type": "EMBED_IFRAME", "data": {"iframe_link": "https://www.service.example/embed/talk", "height": 200}}}}
        """))
        // Opens the post only after its content was replaced, so the screen renders the new body.
        val screen = openPost()

        assertTrue(shows(screen, "Why two reviews"))
        // The EMBED_OTHER entity is shown by its title.
        assertTrue(shows(screen, "Our review talk"))
        val body = postRow<PostItemBlockUnstyledView>(screen).text as Spanned
        val link = body.getSpans(0, body.length, LinkSpan::class.java).single()
        assertEquals("guide", body.subSequence(body.getSpanStart(link), body.getSpanEnd(link)).toString())
        // The EMBED_IFRAME entity is loaded into a WebView, and the shadow records its iframe_link
        // as the last loaded URL.
        assertEquals("https://www.service.example/embed/talk", shadowOf(postRow<WebView>(screen)).lastLoadedUrl)
    }

    @Test
    fun aBodyInAnUnknownFormatShowsAnError() {
        // Only the format name changes; the content stays as seeded, and the unknown format alone
        // leads to the error.
        post.put("contentFormat", "markdown")
        val screen = openPost()

        assertTrue(shows(screen, "Something went wrong. Please try again."))
    }
}
