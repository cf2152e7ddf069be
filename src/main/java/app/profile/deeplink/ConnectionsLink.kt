package app.profile.deeplink

/** A deep link to the profile's connections tab (/id/<user>/connections/impression). */
object ConnectionsLink
