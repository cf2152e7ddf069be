package app.profile.edit

/** Add the skill with this name. */
data class AddSkill(@JvmField val name: String)
