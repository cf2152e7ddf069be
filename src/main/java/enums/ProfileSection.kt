package enums

/** A section of the profile that a requirement template can ask for. */
enum class ProfileSection {
    INTRODUCTION,
    STATEMENT,
    WORK_EXPERIENCES,
}
