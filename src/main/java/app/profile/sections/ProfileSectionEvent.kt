package app.profile.sections

/** Something done on a profile section: opening it for editing, or expanding it. */
sealed class ProfileSectionEvent {
    abstract val section: ProfileSection

    data class Edit(override val section: ProfileSection) : ProfileSectionEvent()

    data class Expand(override val section: ProfileSection) : ProfileSectionEvent()
}
