package types

/** Who may see a profile entry; anything other than EVERYONE is marked as private in review. */
enum class Visibility {
    EVERYONE,
    CONNECTIONS,
    ONLY_ME,
}
