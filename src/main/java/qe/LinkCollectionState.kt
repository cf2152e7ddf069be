package qe

/**
 * The link collection builds from the profile state (profile and isMyProfile), which is what the
 * profile tab passes to it.
 */
typealias LinkCollectionState = app.profile.state.ProfileState
