package app.profile.ui

/** The interests after a page was appended, and whether more can be loaded. */
data class ProfilePage(val interests: List<Any>, val hasNext: Boolean)
