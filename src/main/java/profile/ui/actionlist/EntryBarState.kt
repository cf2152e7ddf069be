package profile.ui.actionlist

/** A project's entry bar: the entry button's status and what the like button likes. */
data class EntryBarState(val entryStatus: EntryStatus?, val likeTarget: LikeTarget?) {
    data class EntryStatus(val visible: Boolean, val loading: Boolean, val enabled: Boolean)

    data class LikeTarget(val liked: Boolean?)
}
