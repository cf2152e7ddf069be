package types

/** Media kind of a visual card's thumbnail. */
enum class MediaType {
    IMAGE,
    VIDEO,
}
