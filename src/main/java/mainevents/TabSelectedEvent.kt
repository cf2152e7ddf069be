package mainevents

/** The user picked an item of the bottom navigation. */
enum class TabSelectedEvent {
    INSTANCE,
}
