package app.discover

import I9.Post
import app.analytics.events.DiscoverSection
import app.analytics.events.DiscoverSectionId

/** What the discover tab shows: the stored sections, and the stored posts of each posts section. */
data class DiscoverState(val sections: List<DiscoverSection>, val posts: Map<DiscoverSectionId, List<Post>>)

/** The discover sections (or a section's posts) could not be read from the server. */
class DiscoverError(cause: Throwable) : Exception(null, cause)
