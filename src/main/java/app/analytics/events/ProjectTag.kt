package app.analytics.events

import kotlinx.serialization.Serializable

/** A link of a project: its name and where it leads. */
@Serializable
data class ProjectTag(val name: String, val value: String)
