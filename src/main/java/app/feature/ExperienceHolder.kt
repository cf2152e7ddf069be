package app.feature

/** A connections list's state with its loaded pages ([items]). */
data class ExperienceHolder(@JvmField val items: List<Any?>) : ConnectionsState()
