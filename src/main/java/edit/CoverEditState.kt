package edit

/** The cover and avatar editor: the images shown and whether it is saving. */
data class CoverEditState(val coverUrl: String?, val avatarUrl: String?, val saving: Boolean)
