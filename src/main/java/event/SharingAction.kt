package event

/** An analytics action about sharing a project: the project shared. */
abstract class SharingAction(@JvmField val projectId: Long)
