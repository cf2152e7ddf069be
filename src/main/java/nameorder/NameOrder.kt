package nameorder

/** The order a person's names are written in. */
enum class NameOrder {
    FIRST_LAST,
    LAST_FIRST,
}
