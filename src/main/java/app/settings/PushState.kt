package app.settings

/** The push notification settings: the kinds of push the member can turn on or off. */
data class PushState(val preferences: List<Preference>) {
    data class Preference(val key: String, val enabled: Boolean)
}
