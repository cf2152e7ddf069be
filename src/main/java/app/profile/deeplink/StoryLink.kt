package app.profile.deeplink

/** A deep link to the profile's story tab (/id/<user>/story-list). */
object StoryLink
