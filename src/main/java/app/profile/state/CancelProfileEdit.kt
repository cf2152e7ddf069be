package app.profile.state

/** Leave the profile editor and drop the unsaved changes. */
object CancelProfileEdit
