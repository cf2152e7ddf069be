package app.profile.state

/** The user asked to leave the career editor; with unsaved changes, confirm first. */
object LeaveCareerEdit
