package app.profile.model

/** A skill on a profile. */
data class Skill(
    @JvmField val id: String,
    @JvmField val name: String,
)
