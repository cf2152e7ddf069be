package profilestate

/** The profile tab's state is the profile state (app.profile.state.ProfileState). */
typealias ProfileTabState = app.profile.state.ProfileState
