/*
 * Opens project 9002's screen, taps an image in its gallery row and drives the full-screen gallery
 * dialog that opens. The tests check the page the pager starts on and the toolbar that a tap on a
 * page hides and shows again. They also drag the dismiss layout: a short slow drag leaves the
 * dialog open, while a long drag or a quick one closes it and returns navigation to the project
 * fragment. Time on the main looper is advanced by hand after each action, so that animations end
 * before the assertions run.
 */
package com.milarex.android.visit.project

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.milarex.android.visit.R
import com.milarex.android.visit.project.view.ProjectImageGalleryView
import com.milarex.android.visit.ui.main.MainActivity
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launcher

/** The full-screen gallery of a project's images, opened from the project's screen. */
@RunWith(RobolectricTestRunner::class)
class ProjectGalleryTest {
    private lateinit var server: LocalServer

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /** Opens "Scale the API" from the bookmark tab and taps its gallery's image [index]; the gallery's dialog. */
    private fun openGallery(index: Int): Pair<MainActivity, Dialog> {
        val screen = openProject()
        // imageViews holds the gallery row's images in order, so index picks the page the pager
        // should open at.
        projectRow<ProjectImageGalleryView>(screen).imageViews[index].performClick()
        settle()
        return screen to ShadowDialog.getLatestDialog()
    }

    /**
     * Runs the main looper's tasks for one second of simulated time, which the tests give the
     * animations to finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun pager(dialog: Dialog) = dialog.findViewById<ViewPager2>(R.id.view_pager)

    /** Drags the gallery's image [fraction] of its height down over [millis] and lets it go. */
    private fun drag(dialog: Dialog, fraction: Float, millis: Long) {
        val layout = dialog.findViewById<View>(R.id.gallery_dismiss_layout)
        val start = SystemClock.uptimeMillis()
        // The touch starts at the layout's horizontal middle, a quarter of the way down.
        val x = layout.width / 2f
        val y = layout.height / 4f
        fun send(action: Int, step: Int) {
            // Each of the ten steps adds a tenth of the time and of the distance: drag(0.1f, 600)
            // moves 1% of the height every 60 ms, while drag(0.1f, 30) covers the same 10% in 3 ms
            // steps, quick enough to count as a fling.
            val event = MotionEvent.obtain(start, start + millis * step / 10, action, x, y + layout.height * fraction * step / 10, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
        settle()
    }

    @Test
    fun aTappedImageOpensFullScreenAtItsPageAndATapTogglesTheToolbar() {
        val (_, dialog) = openGallery(1)

        val pager = pager(dialog)
        assertEquals(1, pager.currentItem)
        // ViewPager2's first child is its RecyclerView, and the holder at position 1 is the page
        // shown.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as ImageView
        assertEquals("The API team", page.contentDescription)

        val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
        page.performClick()
        settle()
        // The first tap slides the toolbar up by its own height, and the second puts it back.
        assertEquals(-toolbar.height.toFloat(), toolbar.translationY)
        page.performClick()
        settle()
        assertEquals(0f, toolbar.translationY)
    }

    @Test
    fun aShortSlowDragSettlesBack() {
        val (screen, dialog) = openGallery(0)

        drag(dialog, 0.1f, 600)
        assertTrue(dialog.isShowing)
        // The pager is back at the top of its parent, and the gallery is still the current
        // destination.
        assertEquals(0, pager(dialog).top)
        assertEquals(R.id.gallery_pager_dialog, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun aLongDragClosesTheGallery() {
        val (screen, dialog) = openGallery(0)

        // 40% of the height over one second, a long slow drag.
        drag(dialog, 0.4f, 1000)
        assertEquals(false, dialog.isShowing)
        assertEquals(R.id.project_fragment, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun aShortFlingClosesTheGallery() {
        val (screen, dialog) = openGallery(0)

        drag(dialog, 0.1f, 30)
        assertEquals(false, dialog.isShowing)
        assertEquals(R.id.project_fragment, screen.navController.controller.currentDestination?.id)
    }
}
