package app.profile.state

/** The user asked to leave the profile editor; with unsaved changes, confirm first. */
object LeaveProfileEdit
