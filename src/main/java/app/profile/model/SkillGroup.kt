package app.profile.model

/** A named group of skills offered for selection. */
data class SkillGroup(
    @JvmField val name: String,
    @JvmField val skills: List<Skill>,
)
