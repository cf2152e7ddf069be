package app.profile.model

/** What the profile's floating update button does when tapped. */
typealias Suggestion = () -> Unit
