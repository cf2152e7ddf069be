package app.analytics.events

/** A setting row: its key, chosen option, whether it is on and the project it is for. */
data class GroupSetting(val key: Any, val option: Any?, val enabled: Boolean, val projectId: ProjectId?)
