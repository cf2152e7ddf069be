package app.profile.state

/** Leave the career editor and drop the unsaved changes. */
object CancelCareerEdit
