package app.analytics.events

/** A member row of a group: its key, the group and its position in it. */
data class GroupMember(val key: Any, val groupId: GroupId, val position: Int)
