package types

/**
 * Kind of a life-story experience. The profile tab matches placeholders by ordinal: work
 * experience first, then education; internships get no placeholder.
 */
enum class ExperienceType {
    WORK_EXPERIENCE,
    EDUCATION,
    INTERNSHIP,
}
