package profileui

/** A section of the own profile screen. */
enum class ProfileSection {
    BASIC_INFO,
    EXPERIENCE,
    SKILLS,
    STORY,
}
