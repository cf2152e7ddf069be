package app.profile.sections

/** A section of the profile screen. */
enum class ProfileSection {
    BASIC_INFO,
    CAREER,
    SKILLS,
    LINKS,
}
