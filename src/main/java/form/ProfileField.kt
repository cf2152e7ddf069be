package form

/** A profile field that is still missing. */
enum class ProfileField {
    OCCUPATION_TYPE,
    BIRTHDAY,
    INTRODUCTION,
    STATEMENT,
    WORK_EXPERIENCE,
}
