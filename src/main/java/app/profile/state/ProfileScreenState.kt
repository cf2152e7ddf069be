package app.profile.state

import app.model.ProfileSummary

/** The profile screen's state: the profile once it has loaded. */
data class ProfileScreenState(val profile: ProfileSummary?)
