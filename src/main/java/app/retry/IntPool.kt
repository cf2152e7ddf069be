package app.retry

import debug.DebugOverrides
import localserver.ServerSetting

/**
 * The app's environment constants, resolved from the debug overrides in force. AppComponent builds a
 * new one on each call, so a changed override is seen by the next binding that asks.
 */
class IntPool(@JvmField val overrides: DebugOverrides) {
    /** The app's web page at [path] ("/users/1" or "users/1"), on the web server the app uses. */
    fun webUrl(path: String): String = ServerSetting.resolve("https://www.service.example/" + path.trimStart('/'))

    /** The web page of a project. */
    fun projectUrl(projectId: Long): String = webUrl("projects/$projectId")

    /** The web page applying to a project. */
    fun applyUrl(projectId: Long): String = webUrl("projects/$projectId/apply")

    /** The scheme and host of the web server serving a project's pages. */
    fun hostFor(projectId: Long): String = projectUrl(projectId).substringBefore("/projects/")
}
