/*
 * Turns the typed ids held by the post screen into destinations that carry deep links. Each raw
 * value passes through unchanged, except the post's, which is converted to Long.
 */
package app.ui

import app.analytics.events.PostId
import app.analytics.events.ProjectId
import app.analytics.events.UserId
import destination.Destination

/** Destinations from the ids the post screen holds. */
object Destinations {
    @JvmStatic
    fun forProject(id: ProjectId): Destination = ProjectDestination(id.value)

    @JvmStatic
    fun forPost(id: PostId): Destination = PostDestination(id.value.toLong())

    @JvmStatic
    fun forUser(id: UserId): Destination = ProfileDestination(id.value)
}
