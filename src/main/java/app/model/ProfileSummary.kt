package app.model

/** The profile the profile screen shows, as its toolbar names it. */
data class ProfileSummary(val name: String)
