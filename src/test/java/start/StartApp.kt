package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import localserver.LocalServer
import app.auth.AuthRequest
import app.auth.LoginMethod
import app.auth.SessionStore
import app.callback.AppComponent
import signin.ProviderSignIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/**
 * The start command (README): runs the app under Robolectric as Android would and prints the screen
 * it ends on. The replacement server starts first; Robolectric creates VisitApplication from the
 * manifest; the launcher activity starts, and every activity the app starts after it is started in
 * turn, until the app rests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = System.getProperty("visit.server.url")?.let { null } ?: LocalServer.start()
        try {
            val screen = Launcher.launch()
            println()
            println("The app rests on ${screen.javaClass.name}:")
            println(Launcher.describe(screen))
        } finally {
            server?.stop()
        }
    }
}

/** Starts the app from its launcher activity and follows the activities it starts. */
object Launcher {
    val controllers = ArrayList<ActivityController<out Activity>>()

    /** What the app handed to other apps (a browser, a store) since the last launch. */
    val outside = ArrayList<Intent>()

    /**
     * Launches the manifest's launcher activity (or the app's activity that [intent] resolves to, as
     * a link from outside does), follows the app until it rests, returns the front activity.
     */
    fun launch(intent: Intent? = null, timeoutMillis: Long = 30_000): Activity {
        controllers.clear()
        outside.clear()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        start(intent?.setPackage(context.packageName)?.let { Intent(it).setComponent(it.resolveActivity(context.packageManager)) } ?: launch)
        val deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(context).nextStartedActivity
            if (next != null) {
                start(next)
                quietSince = System.currentTimeMillis()
                continue
            }
            if (front() != null && System.currentTimeMillis() - quietSince > 2500) break
            Thread.sleep(20)
        }
        // Robolectric lists each start for a result too: the launch's own screens leave that list.
        shadowOf(context).clearNextStartedActivities()
        return front() ?: throw IllegalStateException("No activity is on screen")
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: return
        if (component.packageName != RuntimeEnvironment.getApplication().packageName) {
            outside.add(intent)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        println("started ${type.name}" + (intent.data?.let { " with $it" } ?: ""))
        val controller = Robolectric.buildActivity(type, intent)
        controllers.add(controller)
        controller.setup()
    }

    /** Idles the main looper until [done] holds (or 30 s pass), as replies come in on other threads. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(20)
        }
    }

    /**
     * Idles until the app has started an activity whose intent [matches] (running [tap] before each
     * look) and returns that intent: a test waits on the start it means, not on the newest one listed.
     */
    fun started(tap: () -> Unit = {}, matches: (Intent) -> Boolean = { true }): Intent =
        await(tap) { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(matches) }

    /** The same for the starts for a result (every start is listed there too), to answer them. */
    fun startedForResult(tap: () -> Unit = {}, matches: (Intent) -> Boolean): ShadowActivity.IntentForResult =
        await(tap) { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult }.firstOrNull { matches(it.intent) } }

    private fun <T : Any> await(tap: () -> Unit, take: () -> T?): T {
        var found: T? = null
        waitFor { tap(); found = take(); found != null }
        return found ?: throw AssertionError("The app started no such activity")
    }

    /**
     * Runs 5 s of what a test left on the main looper (a Compose frame, a snackbar's timeout): the
     * looper's queue is dropped before the next test, and Compose's and the snackbars' static
     * dispatchers would wait on a dropped message for good. Then ends the test's activities. Each
     * test ends with it.
     */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // An endless animation (a progress indicator) asks for frames until its screen is gone.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The last started activity that is not finishing. */
    fun front(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Each visible view of the activity: its class, id name and text, indented by depth. */
    /** Taps a provider's sign-in button on the launched app, runs the provider's screen and hands its result back. */
    fun signInWith(provider: AuthProvider, result: AuthProviderResult, button: Int): Activity {
        ProviderSignIn.setAccount(provider, result)
        val screen = launch()
        screen.findViewById<View>(button).performClick()
        val request = startedForResult { it.component != null }
        @Suppress("UNCHECKED_CAST")
        val providerScreen = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        shadowOf(screen).receiveResult(request.intent, shadowOf(providerScreen).resultCode, shadowOf(providerScreen).resultIntent)
        return screen
    }

    /** Signs in the server's first seeded account (user 1001) with e-mail, as a log-in leaves the session. */
    fun signIn(server: LocalServer): SessionStore {
        val session = ((RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent).accountProvider.get() as SessionStore
        session.saveAuthentication(AuthRequest(server.state.issueToken(server.state.accounts[0])), LoginMethod.EMAIL)
        session.saveUserId(1001L)
        return session
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks the Compose node whose text or content description is [label]. */
    fun click(activity: Activity, label: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { n ->
                (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                    .contains(label) && n.config.contains(SemanticsActions.OnClick)
            }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun describe(activity: Activity): String {
        val out = StringBuilder()
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) {
                try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "#" + Integer.toHexString(view.id) }
            } else {
                ""
            }
            val text = (view as? TextView)?.text?.toString()?.let { " \"$it\"" } ?: ""
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id.isNotEmpty()) out.append(" id/").append(id)
            out.append(text).append('\n')
            if (view is ViewRootForTest) {
                fun semantics(node: SemanticsNode, level: Int) {
                    val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                    if (texts != null) out.append("  ".repeat(level)).append("Text \"").append(texts).append("\"\n")
                    node.children.forEach { semantics(it, level + 1) }
                }
                semantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView.findViewById(android.R.id.content), 0)
        return out.toString()
    }
}
