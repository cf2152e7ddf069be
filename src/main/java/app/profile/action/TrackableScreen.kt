package app.profile.action

/** A screen that names itself in analytics events raised on it. */
interface TrackableScreen {
    fun screenName(): String
}
