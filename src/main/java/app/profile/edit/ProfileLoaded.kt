package app.profile.edit

import app.analytics.events.ProfileQuery

/** The watched profile changed. */
data class ProfileLoaded(val profile: ProfileQuery.Profile) : ProfileMutation
