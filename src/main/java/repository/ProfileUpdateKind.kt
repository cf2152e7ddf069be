package repository

/** Which profile change a reported result belongs to. */
enum class ProfileUpdateKind {
    UPDATE,
}
