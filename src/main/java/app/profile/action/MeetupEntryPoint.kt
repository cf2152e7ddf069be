package app.profile.action

/** Where the user started applying to a meetup. */
enum class MeetupEntryPoint {
    MEETUP,
    NORMAL,
}
